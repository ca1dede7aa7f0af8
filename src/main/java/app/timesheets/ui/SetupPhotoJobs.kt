package app.timesheets.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes a room in a coroutine (DeleteRoomAction launches it): [deleteSetupRoom]. */
class DeleteSetupRoomContinuation(
    private val roomId: Int,
    private val onDeleted: () -> Unit,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteSetupRoom(roomId, onDeleted, errorState)
}

/** Moves a pager to a page in a coroutine (ScrollToPageAction launches it): [photoPagerJob]. */
class PhotoPagerJob(
    private val pagerState: PagerState,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = photoPagerJob(pagerState, page)
}
