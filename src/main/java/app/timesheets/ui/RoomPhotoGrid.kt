/*
 * Lays out a room's photo grid inside the scaffold's padding. A RoomPhotoGrid instance holds the
 * room's values and state holders, and calling it draws a full-size three-column lazy grid whose
 * cells come from RoomPhotoGridItems. The state holders are handed on as they are, so reads and
 * writes through them reach the same objects the caller holds.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.ArrayList

/**
 * Every parameter is kept only to be passed on to RoomPhotoGridItems, and the class does no work
 * of its own between construction and invoke.
 */
class RoomPhotoGrid(
    private val failedCount: Int,
    private val roomId: Int,
    private val titleState: MutableState<String?>,
    private val photosState: MutableState<List<PhotoResponse>>,
    private val loadingState: MutableState<Boolean>,
    private val tappedState: MutableState<Any?>,
    private val estimate: String,
    private val roomLabel: String,
    private val pendingItems: ArrayList<*>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The outer Box applies the scaffold's padding first. The grid then fills what is left and
        // adds its own 16dp inset on every side.
        Box(
            modifier = Modifier.fillMaxSize().padding(padding),
        ) {
            // The grid content is rebuilt only when failedCount, estimate, roomId, pendingItems or roomLabel changes.
            // The state holders are not keys, so their values are read through the same content.
            // Changing pendingItems in place keeps the same key.
            val content =
                remember(failedCount, estimate, roomId, pendingItems, roomLabel) {
                    RoomPhotoGridItems(failedCount, pendingItems, titleState, estimate, roomId, photosState, loadingState, roomLabel, tappedState)
                }
            // Three fixed columns with 3dp gaps between cells both ways.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                content = content,
            )
        }
    }
}
