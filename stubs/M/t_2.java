// Stand-in: M.t_2, R8's name of the default contentType lambda of LazyGridScope.items ({ null }); O is that lambda.
package M;

import kotlin.jvm.functions.Function1;

public final class t_2 {
    private t_2() {}

    public static final Function1<Integer, Object> O = index -> null;
}
