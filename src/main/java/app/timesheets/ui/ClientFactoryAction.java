/*
 * Returns a value chosen by kind when invoked: kinds 0 and 1 yield Unit, with kind 0 first forcing
 * JobDetailScreenKt to load. Kind 2 yields a client, and any other kind yields null.
 */
package app.timesheets.ui;

import java.util.List;

import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClientFactoryAction implements Function0 {
    public final int kind;

    public ClientFactoryAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        int currentKind = kind;

        if (currentKind == 0) {
            // Reading the field makes sure JobDetailScreenKt is initialized.
            List milestoneTypes = JobDetailScreenKt.milestoneTypes;
            return unit;
        } else if (currentKind == 1) {
            return unit;
        } else if (currentKind == 2) {
            // Each call builds a fresh OkHttpClient; no instance is cached here.
            return new OkHttpClient();
        }

        return null;
    }
}
