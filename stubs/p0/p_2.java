// Stand-in: p0.p_2, R8's name of ComposableLambdaKt; b is rememberComposableLambda(key, tracked = true, block), kept as a p0.b_2.
package p0;

import androidx.compose.runtime.Composer;

public final class p_2 {
    private p_2() {}

    /**
     * rememberComposableLambda(key, true, block): the lambda remembered at this point of the composition,
     * updated to the current block (ComposableLambdaImpl.update), so it keeps its identity across
     * recompositions. It is a p0.b_2, the type the callers hold it in.
     */
    public static b_2 b(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof b_2) {
            b_2 lambda = (b_2) remembered;
            lambda.update(block);
            return lambda;
        }
        b_2 lambda = new b_2(key, block, true);
        composer.updateRememberedValue(lambda);
        return lambda;
    }
}
