package app.timesheets.ui;

import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click action that starts a new PhotoPagerJob for id and repository in the captured scope on
 * every invoke.
 */
public final class LaunchRepositoryAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState repository;
    public final int id;

    public LaunchRepositoryAction(int id, PagerState repository, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        PhotoPagerJob job = new PhotoPagerJob(this.repository, this.id, null);
        h4.K_2.k(this.scope, null, null, job, 3);
        return D3.Unit.a;
    }
}
