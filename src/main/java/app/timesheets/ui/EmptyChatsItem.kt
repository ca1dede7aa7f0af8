/*
 * Draws the chat list's empty state: a centered column set 60 dp below the top of its slot,
 * holding a large glyph, a muted "No chats yet" line and a hint. The wording of the hint depends
 * on the manager flag, which is fixed when the class is constructed. The instance is then invoked
 * as a lazy-list item, and its LazyItemScope argument is not used.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import app.timesheets.ui.theme.AppColors

/** Empty-state placeholder for the chat list. */
class EmptyChatsItem(
    private val isManager: Boolean,
) {
    @Composable
    operator fun invoke(
        it: LazyItemScope,
    ) {
        // The box fills the full width, so Center alignment places the column in the middle of the
        // list horizontally. The box wraps its content height, so the only vertical offset comes
        // from the 60 dp top padding.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 60.dp,
                    ),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "\uD83D\uDCAC",
                    fontSize = 40.sp,
                )
                Spacer(
                    Modifier.height(8.dp),
                )
                Text(
                    text = "No chats yet",
                    color = AppColors.textMuted,
                    fontSize = 15.sp,
                )
                // The two paddings apply in order: 40 dp on each side, then 4 dp on top, which
                // narrows the centered text and sets it just under the title. The manager text
                // points to scheduling a job or the web portal. The other text points to accepting
                // a job or being added to a group.
                Text(
                    text =
                        if (isManager) {
                            "Schedule a job or start a chat from the web portal and it will show up here."
                        } else {
                            "Accept a scheduled job — or wait for an admin to add you to a group — and it will show up here."
                        },
                    modifier =
                        Modifier
                            .padding(
                                horizontal = 40.dp,
                            )
                            .padding(
                                top = 4.dp,
                            ),
                    color = AppColors.textMuted,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
