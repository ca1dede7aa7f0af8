package app.timesheets.ui;

/**
 * Click action that starts a new PhotoPagerJob for id and repository in the captured scope on
 * every invoke.
 */
public final class LaunchRepositoryAction implements V3.Function0 {
    public final m4.e_2 scope;
    public final P.d_2 repository;
    public final int id;

    public LaunchRepositoryAction(int id, P.d_2 repository, m4.e_2 coroutineScope) {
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
