package app.timesheets.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class JobGridContent(
    private val headerCount: Int,
    private val items: ArrayList<out Any>,
    private val titleState: androidx.compose.runtime.MutableState<String?>,
    private val title: String,
    private val spanCount: Int,
    private val itemsState: androidx.compose.runtime.MutableState<List<PhotoResponse>>,
    private val isEmptyState: androidx.compose.runtime.MutableState<Boolean>,
    private val emptyMessage: String,
    private val listState: androidx.compose.runtime.MutableState<Any?>,
) : (LazyGridScope) -> Unit {
    /**
     * Adds rows in a fixed order: title, upload failure row, empty message, photos, then the
     * remaining items.
     */
    override fun invoke(lazyGridScope: LazyGridScope): Unit {
        val headerText = ROOM_NAMES

        // The title row appears only while titleState holds a value.
        titleState.value?.let { headerTitle ->
        lazyGridScope.item(
            key = null,
            span = MappingFunction(8) as LazyGridItemSpanScope.() -> GridItemSpan,
            contentType = null,
            content = p0.b_2(-2022572040, ItemLambda(headerTitle, 2), true),
        )
        }

        // The failure row is added only when headerCount is positive.
        if (headerCount > 0) {
            val pageText = title
            lazyGridScope.item(
                key = null,
                span = MappingFunction(9) as LazyGridItemSpanScope.() -> GridItemSpan,
                contentType = null,
                content = { UploadFailureItem(headerCount, pageText, spanCount) },
            )
        }

        val currentItemsList = itemsState.value
        // The empty message shows only when both lists are empty and isEmptyState is false.
        if (currentItemsList.isEmpty() && items.isEmpty() && !isEmptyState.value) {
            val message = emptyMessage
            lazyGridScope.item(
                key = null,
                span = MappingFunction(10) as LazyGridItemSpanScope.() -> GridItemSpan,
                contentType = null,
                content = { EmptyPhotosView(message).renderEmptyState(this) },
            )
        }

        val photoCount = itemsState.value.size
        lazyGridScope.items(photoCount, null, null, M.t_2.O, p0.b_2(-1222688645, PhotoItemContent(2, itemsState, listState), true))

        val jobCount = items.size
        lazyGridScope.items(jobCount, null, null, M.t_2.O, p0.b_2(1019421540, PendingPhotoItemContent(items, 0), true))
    }
}
