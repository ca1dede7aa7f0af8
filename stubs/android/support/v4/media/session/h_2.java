// Stand-in: android.support.v4.media.session.h_2, R8's merged static holder; L forwards to kotlin.collections toList.
package android.support.v4.media.session;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {}

    /** toList(iterable) */
    public static <T> List<T> L(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** Cache of the Filled.Bolt icon: null until a caller builds it and stores it here. */
    public static ImageVector a;

    /** Cache of the Filled.LocalShipping icon: null until a caller builds it and stores it here. */
    public static ImageVector c;

    /** The activity's push set-up at start (R8 moved the call into this holder): the notification channel. */
    public static void k(android.app.Activity activity) {
        ca.alsatec.timesheets.data.push.PushService.Companion.createChannel(activity);
    }
}
