/*
 * Fills a lazy grid with a room's photo rows. RoomPhotoGridItems is a function object used as a
 * LazyGridScope content block. Each call reads the current states and registers the items again,
 * so the rows added depend on those values at that moment.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import standin.composableLambda

internal class RoomPhotoGridItems(
    private val failedCount: Int,
    private val pendingItems: ArrayList<out Any>,
    private val titleState: androidx.compose.runtime.MutableState<String?>,
    private val estimate: String,
    private val roomId: Int,
    private val photosState: androidx.compose.runtime.MutableState<List<PhotoResponse>>,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
    private val roomLabel: String,
    private val tappedState: androidx.compose.runtime.MutableState<Any?>,
) : (LazyGridScope) -> Unit {
    /**
     * Adds rows in a fixed order: title, upload failure row, empty message, photos, then the
     * pending uploads.
     */
    override fun invoke(lazyGridScope: LazyGridScope): Unit {
        val headerText = ROOM_NAMES

        // The title row is added only while titleState holds a non-null title, and that title is
        // passed into the item's content.
        titleState.value?.let { headerTitle ->
        lazyGridScope.item(
            key = null,
            span = MappingFunction(8) as LazyGridItemSpanScope.() -> GridItemSpan,
            contentType = null,
            content = composableLambda(-2022572040, ItemLambda(headerTitle, 2), true),
        )
        }

        // The failure row is added only when failedCount is positive.
        if (failedCount > 0) {
            // Copied into a local so the item lambda captures a plain value.
            val estimateText = estimate
            lazyGridScope.item(
                key = null,
                span = MappingFunction(9) as LazyGridItemSpanScope.() -> GridItemSpan,
                contentType = null,
                content = { UploadFailureItem(failedCount, estimateText, roomId) },
            )
        }

        // If loadingState is true, the empty message is held back so it does not flash while
        // photos are still loading.
        val photos = photosState.value
        // The empty message shows only when both lists are empty and loadingState is false.
        if (photos.isEmpty() && pendingItems.isEmpty() && !loadingState.value) {
            val message = roomLabel
            lazyGridScope.item(
                key = null,
                span = MappingFunction(10) as LazyGridItemSpanScope.() -> GridItemSpan,
                contentType = null,
                content = { EmptyPhotosView(message).renderEmptyState(this) },
            )
        }

        val photoCount = photosState.value.size
        // Count, key, span and contentType are passed positionally. With no key function, items
        // are identified by position, and with no span each photo takes one cell.
        lazyGridScope.items(photoCount, null, null, { null }, composableLambda(-1222688645, PhotoItemContent(2, photosState, tappedState), true))

        val pendingCount = pendingItems.size
        // Pending uploads come after the loaded photos, one cell per entry in pendingItems.
        lazyGridScope.items(pendingCount, null, null, { null }, composableLambda(1019421540, PendingPhotoItemContent(pendingItems, 0), true))
    }
}
