/*
 * Bridges My Hours composables to callers that pass a Composer and changed bits themselves, and
 * supplies the item bodies of the grouped entries list. Each bridge builds a parameterless
 * @Composable lambda around the real call, casts it to its (Composer, Int) function form and
 * invokes it, keeping only the changed bits that OWN_BITS_NO_PARAM lets through. The item
 * factories return LazyItemScope lambdas that capture their arguments, so state such as entries or
 * pendingDelete is read when the row draws, not when the lambda is made.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.Danger
import app.timesheets.ui.theme.TSAccent
import app.timesheets.ui.theme.TSTextPrimary
import app.timesheets.ui.theme.TSTextSecondary
import ca.alsatec.timesheets.data.model.TimesheetEntry

// What the compiled My Hours pieces (TimesheetEntryCard, TimesheetScreenContent, EntryCountCard,
// GroupedListContent) call, under the names and in the forms they use. A composable called with an
// explicit composer is drawn through a composable lambda of its own (see SuppliesUsed.kt).

/** A timesheet entry, as EntryCountCard names it. */
typealias TimeEntry = TimesheetEntry

/** The "HH:mm" time of an entry as 12-hour text ([formatTime]). */
object ComposableHelper {
    /**
     * The package-qualified name is needed because an unqualified formatTime here resolves to this
     * member and would call itself.
     */
    fun formatTime(time: String?): String = app.timesheets.ui.formatTime(time)
}

/** The My Hours composables that the compiled pieces call with an explicit composer. */
object TimesheetUi {
    /** A section's title in [color] with its row count (ScheduleList's SectionHeader). */
    fun SectionHeader(title: String, count: Int, color: Color, composer: Composer, changed: Int) {
        // title, count and color are captured rather than being lambda parameters, so only the
        // lambda's own changed bits apply to this call.
        val header: @Composable () -> Unit = { app.timesheets.ui.SectionHeader(title, count, color) }
        @Suppress("UNCHECKED_CAST")
        (header as (Composer, Int) -> Unit)(composer, changed and OWN_BITS_NO_PARAM)
    }

    /** The My Hours screen ([app.timesheets.ui.timesheetScreen]). */
    @JvmStatic
    fun timesheetScreen(composer: Composer, changed: Int) {
        // @JvmStatic lets Java call TimesheetUi.timesheetScreen without going through INSTANCE.
        val screen: @Composable () -> Unit = { app.timesheets.ui.timesheetScreen() }
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer, Int) -> Unit)(composer, changed and OWN_BITS_NO_PARAM)
    }
}

/** An entry's card ([entryCard]), called with an explicit composer. */
object EntryCardUi {
    fun entryCard(entry: TimesheetEntry, composer: Composer, changed: Int) {
        // A new lambda capturing this entry is made on every call.
        val card: @Composable () -> Unit = { app.timesheets.ui.entryCard(entry) }
        @Suppress("UNCHECKED_CAST")
        (card as (Composer, Int) -> Unit)(composer, changed and OWN_BITS_NO_PARAM)
    }
}

/** A training video's player ([VideoPlayer]), called with an explicit composer. */
fun VideoPlayer(videoId: String, composer: Composer, changed: Int) {
    // Inside this function, the one-argument call binds to the composable overload because this
    // function needs three arguments, so it does not recurse.
    val player: @Composable () -> Unit = { VideoPlayer(videoId) }
    @Suppress("UNCHECKED_CAST")
    (player as (Composer, Int) -> Unit)(composer, changed and OWN_BITS_NO_PARAM)
}

/**
 * The job chip's label of an entry row (TimesheetEntryCard): [text] in the job's colour, the
 * packed Color value [color]. The block of the chip's composable lambda; [kind] is the compiled
 * lambda's selector.
 */
class JobChipLabel(
    @Suppress("unused") private val kind: Int,
    private val text: String,
    private val color: Long,
) : (Any?, Composer, Int) -> Unit {
    /**
     * scope is not used; the chip label is drawn straight into the given composer.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // color carries a Color's 64 packed bits as a Long. toULong keeps those bits, so
        // Color(...) rebuilds the exact colour; for example, a value made with
        // Color.value.toLong() round-trips unchanged.
        val label: @Composable () -> Unit = {
            Text(
                text,
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = Color(color.toULong()),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (label as (Composer, Int) -> Unit)(composer, changed and OWN_BITS_NO_PARAM)
    }
}

/**
 * The pay-period card heading the entries (GroupedListContent): the period from [period]'s first
 * to its second date, its hours and days worked, and the hours of all entries. It shows once
 * [entries] holds any.
 */
fun SummaryHeaderContent(
    period: Pair<*, *>,
    daysWorked: Int,
    periodHours: Double,
    entries: MutableState<List<*>>,
    totalHours: Double,
): @Composable LazyItemScope.() -> Unit = {
    if (entries.value.isNotEmpty()) {
        // Reading entries.value here subscribes the row to it, so the card is absent while the
        // list is empty and appears once the list gains an entry.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = TSAccent.copy(alpha = 0.15f)),
        ) {
            Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The period's two ends are shown through their toString, joined by an en dash.
                Text("${period.first}\u2013${period.second}", fontSize = 11.sp, color = TSAccent, fontWeight = FontWeight.SemiBold)
                // String.format uses the default locale and rounds to one decimal place. For
                // example, 7.96 shows as 8.0h, or as 8,0h where the decimal mark is a comma.
                Text("${String.format("%.1f", periodHours)}h", fontSize = 28.sp, fontWeight = FontWeight.Bold, color = TSTextPrimary)
                Text("$daysWorked day(s) worked", fontSize = 12.sp, color = TSTextSecondary)
                Text("${String.format("%.1f", totalHours)}h in total", fontSize = 11.sp, color = TSTextSecondary)
            }
        }
    }
}

/** The fixed rows of the grouped entries: my time off after the card, the empty state, the end. */
object ListSingletons {
    /**
     * Each is one lambda instance, made when ListSingletons first loads, so the list receives the
     * same content for these rows on every recomposition.
     */
    val afterHeader: @Composable LazyItemScope.() -> Unit = { ComposableSlots.TimeOffItem(this) }
    val emptyState: @Composable LazyItemScope.() -> Unit = { ComposableSlots.EmptyTimeEntries(this) }
    val footer: @Composable LazyItemScope.() -> Unit = { ComposableSlots.TallListSpacer(this) }
}

/** A day's header over its entries: the date ("yyyy-MM-dd") as "Mon, Jan 5". */
fun SectionHeaderContent(date: String, @Suppress("UNUSED_PARAMETER") kind: Int): @Composable LazyItemScope.() -> Unit = {
    SectionHeader(formatDate(date))
}

/**
 * An entry of a day (GroupedListContent): today's entry that is not yet approved ([today] is
 * "yyyy-MM-dd") can be swiped away, which puts it in [pendingDelete] for the delete to be
 * confirmed, as timesheetEntryItems does.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun EntryRowContent(
    entries: List<*>,
    today: String?,
    pendingDelete: MutableState<*>,
    kind: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val entry = entries[index] as TimesheetEntry
    val canDelete = entry.date == today &&
        (entry.approval_status == "pending" || entry.approval_status == "draft" || entry.approval_status == null)
    val confirmValueChange = remember(canDelete, entry) {
        { value: SwipeToDismissBoxValue ->
            if (canDelete && value == SwipeToDismissBoxValue.EndToStart) {
                (pendingDelete as MutableState<Any?>).value = entry
            }
            // The row springs back; the delete waits for its confirmation.
            false
        }
    }
    SwipeToDismissBox(
        state = rememberSwipeToDismissBoxState(SwipeToDismissBoxValue.Settled, confirmValueChange),
        backgroundContent = { Box(Modifier.fillMaxSize().background(Danger, RoundedCornerShape(8.dp))) },
        enableDismissFromStartToEnd = false,
        enableDismissFromEndToStart = canDelete,
    ) {
        // Every row draws its entry. When canDelete is false, end-to-start swipes are disabled and
        // the confirm callback ignores them, so yesterday's entry, or one whose approval_status is
        // "approved", never reaches pendingDelete.
        TimesheetEntryRow(entry)
    }
}
