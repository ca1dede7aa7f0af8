// Stand-in: R8-merged library lambda class; kind 16 is the no-op result callback MainActivity registers for the notification permission request.
package com.google.firebase.concurrent;

import androidx.activity.result.ActivityResultCallback;

public final class l_2<O> implements ActivityResultCallback<O> {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(O result) {
    }
}
