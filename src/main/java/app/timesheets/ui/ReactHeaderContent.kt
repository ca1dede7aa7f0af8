/*
 * Draws a small "REACT" heading above a horizontal row. The row's items come from UiLambda built
 * with kind 0 and the two callbacks. That object is cast to LazyListScope.() -> Unit and passed as
 * the LazyRow content.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors

@Composable
internal fun ReactHeaderContent(
    onDismiss: () -> Unit,
    onChange: (String) -> Unit
) {
    Column {
        Text(
            "REACT",
            color = AppColors.Accent,
            fontSize = 10.sp,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = 1.2.sp
        )
        Spacer(Modifier.height(8.dp))
        // The remember keys are both callbacks, so the row content is rebuilt only when either
        // callback instance changes. The cast is not checked at compile time.
        @Suppress("UNCHECKED_CAST")
        val content = remember(onChange, onDismiss) { UiLambda(0, onChange, onDismiss) as LazyListScope.() -> Unit }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp), content = content)
    }
}
