/*
 * invoke neither keeps nor cancels the Job that launch returns, so several taps in a row each
 * start a separate PhotoPagerJob on the same pagerState, and each carries the page fixed at
 * construction.
 */
package app.timesheets.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Click action that starts a new PhotoPagerJob for page and pagerState in the captured scope on
 * every invoke.
 */
public final class ScrollToPageAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int page;

    public ScrollToPageAction(int page, PagerState pagerState, CoroutineScope scope) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        PhotoPagerJob job = new PhotoPagerJob(this.pagerState, this.page, null);
        // EmptyCoroutineContext adds nothing to the scope's own context, so the job runs with the
        // scope's dispatcher, and CoroutineStart.DEFAULT schedules it for execution at once.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
