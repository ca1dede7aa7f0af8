/*
 * Draws one lazy-list entry whose element type depends on kind: a string becomes an "@tag" chip, a
 * TrainingVideo becomes a video row and a TrainingCategory becomes a summary card. Each branch
 * builds a PickItemAction click handler with its own kind number and remembers it keyed on the
 * item, so recomposition reuses the handler until that item changes. The list must hold the type
 * that matches kind, because each branch casts without a check.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors

/**
 * Content of one lazy item: [kind] 0 shows a tag chip, 1 a video row, anything else a category card.
 * A click hands the item to [state] through [PickItemAction].
 */
class SelectableItemContent(
    private val items: List<*>,
    private val state: MutableState<Any?>,
    private val kind: Int
) {

    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                // A non-String element here throws ClassCastException.
                val tag = items[index] as String
                // The Int overload takes a percentage, so the corners round to 20% of the chip's
                // shorter side.
                val chipShape = RoundedCornerShape(20)
                // clip comes before background, so the fill stays inside the rounded shape.
                // clickable comes before padding, so taps on the padded area also count.
                Row(
                    modifier = Modifier.clip(chipShape)
                        .background(AppColors.ChipBackground, RectangleShape)
                        .clickable(onClick = remember(tag) {
                            PickItemAction(tag, state, 0)
                        })
                        .padding(horizontal = 11.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "@",
                        color = AppColors.ChipText,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // This gives a 2dp gap between the bold "@" and the tag text.
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = tag,
                        color = AppColors.ChipText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            1 -> {
                // Kind 1 requires TrainingVideo elements.
                val video = items[index] as TrainingVideo
                VideoItemRow(
                    video,
                    remember(video) {
                        PickItemAction(video, state, 1)
                    }
                )
            }
            else -> {
                // Every kind other than 0 and 1 casts to TrainingCategory, so a list of another
                // type fails here.
                val category = items[index] as TrainingCategory
                VideoSummaryCard(
                    category,
                    remember(category) {
                        // Every kind other than 0 or 1 lands here and passes 2 to PickItemAction.
                        PickItemAction(category, state, 2)
                    }
                )
            }
        }
    }
}
