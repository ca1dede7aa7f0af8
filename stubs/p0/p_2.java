// Stand-in: R8 holder of ComposableLambdaKt.rememberComposableLambda; forwards to the same remember logic with a p0.b_2 instance.
package p0;

import androidx.compose.runtime.Composer;

public final class p_2 {
    private p_2() {}

    /**
     * rememberComposableLambda(key, tracked = true, block): the lambda is remembered in the current
     * slot and takes the newest block on every pass, as the runtime's own function does.
     */
    public static b_2 b(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        b_2 lambda;
        if (value == Composer.Companion.getEmpty()) {
            lambda = new b_2(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (b_2) value;
        }
        lambda.update(block);
        return lambda;
    }
}
