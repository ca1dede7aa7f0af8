/*
 * Click handler that passes one captured value to onPick and then calls onDone. Variant 0 casts
 * the value to a GiphyGif, and every other variant casts it to a String. A value of the wrong type
 * fails the cast with ClassCastException before either callback runs.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.model.GiphyGif;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class GifPickAction implements Function0 {
    public final int variant;
    public final Function1 onPick;
    public final Object value;
    public final Function0 onDone;

    public GifPickAction(Function1 onPick, Object value, Function0 onDone, int variant) {
        this.variant = variant;
        this.onPick = onPick;
        this.value = value;
        this.onDone = onDone;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onPick.invoke((GiphyGif) this.value);
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                this.onPick.invoke((String) this.value);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
