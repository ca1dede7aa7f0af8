package app.timesheets.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.jobs.MainScreenState as NavTab
import app.timesheets.ui.theme.AppColors

/**
 * Content of the wide "CLOCK IN" / "CLOCK OUT" button. Shows a spinner while a clock
 * action is in flight.
 */
@Composable
internal fun RowScope.ClockButtonContent(
    clockActionInFlight: State<Boolean>,
    clockedIn: State<Boolean>
) {
    // The 24dp spinner takes the label's place while an action is in flight, and either clock
    // state is hidden then.
    if (clockActionInFlight.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = AppColors.onAccent
        )
    } else {
        // The "\n" splits each label over two lines. A 22sp line height on 18sp text keeps the two
        // lines close together.
        Text(
            if (clockedIn.value) "CLOCK\nOUT" else "CLOCK\nIN",
            color = AppColors.onAccent,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 22.sp
        )
    }
}

/** Label of the save text button; greyed out while saving or while saving is not possible. */
@Composable
private fun RowScope.SaveButtonContent(
    saving: State<Boolean>,
    saveDisabled: State<Boolean>
) {
    // Either saving or a disabled state greys the label. The accent color shows only when both are
    // false.
    Text(
        if (saving.value) "Saving…" else "Save",
        color = if (!saveDisabled.value && !saving.value) AppColors.accent else AppColors.disabled,
        fontWeight = FontWeight.SemiBold
    )
}

/** The save label above as the content lambda of a text button; [kind] 1 is the only form. */
class SaveButtonContent(saving: State<Boolean>, saveDisabled: State<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Any?, Composer, Int) -> Any? {
    private val content = composedLambda(saveLabel(saving, saveDisabled))

    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = content.invoke(scope, composer, changed and OWN_BITS_ONE_PARAM)
}

private fun saveLabel(saving: State<Boolean>, saveDisabled: State<Boolean>): @Composable RowScope.() -> Unit = {
    SaveButtonContent(saving, saveDisabled)
}

/** One navigation bar item per tab; tapping an item selects its tab. */
@Composable
private fun RowScope.NavigationBarContent(
    tabs: ArrayList<NavTab>,
    selectedTab: MutableState<NavTab>
) {
    for (tab in tabs) {
        // An item is selected when its tab equals selectedTab. Tapping it writes to that shared
        // state, so every item re-evaluates its selection.
        NavigationBarItem(
            selected = selectedTab.value == tab,
            onClick = { selectedTab.value = tab },
            icon = { Icon(tab.icon, contentDescription = tab.label) },
            label = { Text(tab.label) },
            colors = NavigationBarItemDefaults.colors(
                selectedIconColor = AppColors.accent,
                selectedTextColor = AppColors.accent,
                indicatorColor = AppColors.accent.copy(alpha = 0.1f),
                unselectedIconColor = AppColors.muted,
                unselectedTextColor = AppColors.muted
            )
        )
    }
}
