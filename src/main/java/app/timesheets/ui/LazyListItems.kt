/*
 * Adds one lazy item per list element for several screen lists, each item drawing a row or card
 * and sending its taps, swipes or edits back to the caller. None of these builders keeps state of
 * its own: selections leave through callbacks, while photo taps, pending deletions and supply
 * quantities and notes are written into the MutableState, MutableIntState or SnapshotStateMap
 * objects passed in, so the caller's screen recomposes. Handlers are built inside remember, so an
 * item keeps the same lambda across recompositions until its keys change.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ca.alsatec.timesheets.data.api.ScheduledJobCrew
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.SitePhoto
import ca.alsatec.timesheets.data.model.SupplyRequestCatalogEntry
import ca.alsatec.timesheets.data.model.TimesheetEntry
import coil3.compose.AsyncImage
import app.timesheets.ui.theme.Accent
import app.timesheets.ui.theme.CardBackground
import app.timesheets.ui.theme.Danger
import app.timesheets.ui.theme.ItemBackground
import app.timesheets.ui.theme.PhotoPlaceholder
import app.timesheets.ui.theme.Success
import app.timesheets.ui.theme.TextPrimary
import app.timesheets.ui.theme.TextSecondary
import app.timesheets.ui.theme.Warning

/**
 * Each option becomes a clickable rounded box, and one tap both reports the choice and closes the
 * list. Duplicate strings in options give separate items that report the same value.
 */
fun LazyListScope.optionItems(
    options: List<String>,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The selection is delivered before the dismissal, so onSelect still runs while the list is
    // showing.
    items(options) { option ->
        val onClick = remember(onSelect, option, onDismiss) {
            {
                // The remember keys cover every captured value, so a changed onSelect or onDismiss
                // gets a fresh lambda.
                onSelect(option)
                onDismiss()
            }
        }
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(ItemBackground)
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp),
        ) {
            Text(option, fontSize = 22.sp)
        }
    }
}

/**
 * One card per crew member: an initials avatar, the name with a "(you)" tag, and a chip row. Both
 * flags are plain equality checks on employee_id, so several members can show LEAD if their ids
 * equal lead_employee_id.
 */
fun LazyListScope.crewItems(
    crew: List<ScheduledJobCrew>,
    job: ScheduledJobResponse,
    currentEmployeeId: Int?,
) {
    items(crew) { member ->
        val isLead = member.employee_id == job.lead_employee_id
        // With a null currentEmployeeId this holds only if employee_id is null too.
        val isMe = member.employee_id == currentEmployeeId
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(CardBackground, RoundedCornerShape(8.dp))
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Avatar with the member's initials
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape)
                    .background(Accent.copy(alpha = 0.25f)),
                contentAlignment = Alignment.Center,
            ) {
                // initials gives at most two letters; a blank name leaves the circle empty.
                Text(
                    initials(member.employee_name),
                    color = Accent,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Spacer(Modifier.width(10.dp))
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        member.employee_name,
                        color = TextPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    if (isMe) {
                        Spacer(Modifier.width(4.dp))
                        Text("(you)", color = TextSecondary, fontSize = 10.sp)
                    }
                }
                Spacer(Modifier.height(2.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The LEAD chip always sits before the status chip.
                    if (isLead) {
                        StatusChip("LEAD", Accent)
                    }
                    // Any response other than "accepted" or "declined", including null or an
                    // unknown string, shows as Pending.
                    val (statusColor, statusLabel) = when (member.response) {
                        "accepted" -> Success to "Accepted"
                        "declined" -> Danger to "Declined"
                        else -> Warning to "Pending"
                    }
                    StatusChip(statusLabel, statusColor)
                }
            }
        }
        // This spacer sits outside the card, so it separates cards rather than padding them.
        Spacer(Modifier.height(4.dp))
    }
}

/**
 * One 80 dp cropped thumbnail per photo, and a tap writes that photo's position into viewerIndex.
 * The position comes from indexOf on photosState rather than from photos, so a photo missing from
 * photosState yields -1 and equal photos all map to the first match.
 */
fun LazyListScope.photoItems(
    photos: List<SitePhoto>,
    photosState: MutableState<List<SitePhoto>>,
    viewerIndex: MutableIntState,
) {
    items(photos) { photo ->
        val index = photosState.value.indexOf(photo)
        // The thumbnail is preferred and the full image is used when it is absent.
        val url = photo.thumb_url ?: photo.url
        // This is the image's content description; a null caption falls back to the filename.
        val description = photo.caption ?: photo.filename
        // Keyed on index alone, so a photo that moves within photosState gets a lambda with its
        // new position.
        val onClick = remember(index) {
            { viewerIndex.intValue = index }
        }
        // The placeholder colour is drawn behind the image, so it shows until loading finishes and
        // stays if loading fails; Crop fills the square and cuts off what does not fit.
        AsyncImage(
            url,
            description,
            Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(PhotoPlaceholder)
                .clickable(onClick = onClick),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Each entry is a row that can be swiped from end to start to request its deletion; the swipe only
 * stores the entry in pendingDelete for the caller to act on. today is compared with entry.date as
 * plain strings, so a date written in any other form never matches and that entry cannot be
 * swiped.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun LazyListScope.timesheetEntryItems(
    entries: List<TimesheetEntry>,
    today: String,
    pendingDelete: MutableState<TimesheetEntry?>,
) {
    // Any approval_status besides pending, draft or null blocks deletion, even for an entry dated
    // today.
    items(entries) { entry ->
        // Only today's entries that are not yet approved can be swiped away
        val canDelete = entry.date == today &&
            (entry.approval_status == "pending" ||
                entry.approval_status == "draft" ||
                entry.approval_status == null)
        // Keyed on canDelete and entry, so a changed entry or status gets a new callback.
        val confirmValueChange = remember(canDelete, entry) {
            { value: SwipeToDismissBoxValue ->
                if (canDelete && value == SwipeToDismissBoxValue.EndToStart) {
                    pendingDelete.value = entry
                }
                // Returning false keeps the box from settling as dismissed, so the row springs
                // back. Deletion only waits in pendingDelete for a confirmation step.
                false
            }
        }
        val dismissState = rememberSwipeToDismissBoxState(
            initialValue = SwipeToDismissBoxValue.Settled,
            confirmValueChange = confirmValueChange,
        )
        // enableDismissFromEndToStart follows canDelete and start-to-end is off for every row, so
        // rows that cannot be deleted offer no dismiss direction at all.
        SwipeToDismissBox(
            state = dismissState,
            backgroundContent = {
                Box(Modifier.fillMaxSize().background(Danger, RoundedCornerShape(8.dp)))
            },
            enableDismissFromStartToEnd = false,
            enableDismissFromEndToStart = canDelete,
        ) {
            TimesheetEntryRow(entry)
        }
    }
}

/**
 * Builds an editable row per catalog entry, reading and writing quantities and notes under
 * entry.id. A missing key reads as quantity 0 and an empty note, so an untouched entry shows 0
 * until its first change adds the key. Writes go straight into the snapshot maps, which recomposes
 * whatever reads that id; two entries sharing an id share one quantity and one note.
 */
fun LazyListScope.supplyCatalogItems(
    entries: List<SupplyRequestCatalogEntry>,
    quantities: SnapshotStateMap<String, Int>,
    notes: SnapshotStateMap<String, String>,
) {
    items(entries) { entry ->
        val quantity = quantities[entry.id] ?: 0
        val note = notes[entry.id] ?: ""
        // A null allows_note is treated as false.
        val allowsNote = entry.allows_note == true
        // Keyed on entry, so the lambda keeps writing under the same id until the entry object
        // itself changes.
        val onQuantityChange = remember(entry) {
            { value: Int -> quantities[entry.id] = value }
        }
        val onNoteChange = remember(entry) {
            { value: String -> notes[entry.id] = value }
        }
        SupplyCatalogRow(
            entry.name,
            quantity,
            note,
            allowsNote,
            Accent,
            onQuantityChange,
            onNoteChange,
        )
    }
}
