/*
 * Draws one timesheet entry as a padded row in four parts. The first is a 60dp column holding the
 * login time and, beneath it, either the logout time or "active". The second is a thin vertical
 * divider. The third is a weighted details column with a header row (an optional estimate number
 * and a job chip tinted with jobColor) and optional notes. The fourth is the worked hours,
 * coloured by whether the entry is closed. When the changed flags allow it, the whole body is
 * skipped. Otherwise four layout nodes are opened in nested order (row, time column, details
 * column, header row) and each is closed with a matching endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.timesheets.ui

import ca.alsatec.timesheets.data.model.TimesheetEntry
import app.timesheets.ui.theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import standin.Colors
import standin.ComposableLambdas
import standin.Foundation
import standin.InlinedLayout
import standin.Material3
import standin.Units

/**
 * jobColor is a packed colour value. It feeds the chip background through Colors.copy and is also
 * handed, with jobName, to the JobChipLabel content.
 */
class TimesheetEntryCard(
    @JvmField val entry: TimesheetEntry,
    @JvmField val jobColor: Long,
    @JvmField val jobName: String,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * composerArg must be a Composer and changedArg a Number, or the casts throw. The result is
     * always Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // This branch runs only when bit 0x10 is set, bit 0x01 is clear and composer.skipping is also
        // true. For example, changed = 0x12 masks to 0x10 and qualifies, while changed =
        // 0x11 masks to 0x11 and does not.
        if ((changed and 0x11) == 16 && composer.skipping) {
            // Keeps the output composed last time and skips everything in the else branch.
            composer.skipToGroupEnd()
        } else {
            // Outer row: times, divider, details and hours.
            val modifierCompanion = Modifier
            // 14dp of padding on every side of the whole card row.
            val rowModifier = modifierCompanion.padding(14.dp)
            val verticalCenter = Alignment.CenterVertically
            val rowPolicy = Foundation.rowMeasurePolicy(Arrangement.Start,
                    verticalCenter, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = InlinedLayout.materializeModifier(composer, rowModifier)
            // The same constructor and setter objects are captured once and reused for every
            // nested node below.
            val constructor = InlinedLayout.Constructor
            // Fails when no applier is attached.
            if (composer.applier == null) {
                InlinedLayout.invalidApplier()
                throw NullPointerException()
            }
            // This start is balanced by the endNode at the very end of the else branch.
            composer.startReusableNode()
            // When inserting, a new node is created. Otherwise the node at this slot is reused and
            // only its properties are reapplied.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = InlinedLayout.SetMeasurePolicy
            InlinedLayout.set(setMeasurePolicy, composer, rowPolicy)
            val setLocals = InlinedLayout.SetResolvedCompositionLocals
            InlinedLayout.set(setLocals, composer, rowLocals)
            val setKeyHash = InlinedLayout.SetCompositeKeyHash
            // The key hash is written only when composer.inserting is true or composer.rememberedValue() differs from
            // rowKeyHash. Every nested node below repeats this check in the same order.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                InlinedLayout.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = InlinedLayout.SetModifier
            InlinedLayout.set(setModifier, composer, rowMaterialized)
            val rowScope = Foundation.RowScopeInstance

            // Login and logout times.
            val timeColumnModifier = Modifier.width(60.dp)
            val columnArrangement = Arrangement.Top
            val horizontalStart = Alignment.Start
            // The time column stacks its texts from the top, aligned to the start, inside its
            // fixed 60dp width.
            val timePolicy = Foundation.columnMeasurePolicy(columnArrangement, horizontalStart, composer, 0)
            val timeKeyHash = composer.compoundKeyHash
            val timeLocals = composer.currentCompositionLocalMap
            val timeMaterialized = InlinedLayout.materializeModifier(composer, timeColumnModifier)
            if (composer.applier == null) {
                InlinedLayout.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            InlinedLayout.set(setMeasurePolicy, composer, timePolicy)
            InlinedLayout.set(setLocals, composer, timeLocals)
            if (composer.inserting || composer.rememberedValue() != timeKeyHash) {
                InlinedLayout.setCompositeKeyHash(timeKeyHash, composer, timeKeyHash, setKeyHash)
            }
            InlinedLayout.set(setModifier, composer, timeMaterialized)
            // login_time goes through ComposableHelper.formatTime and is shown in a monospace
            // font, so the times line up from one card to the next.
            val loginTime = ComposableHelper.formatTime(entry.login_time)
            val loginSize = Units.sp(13)
            val timeWeight = FontWeight.Medium
            val primary = AppColors.TextPrimary
            val fontFamily = FontFamily.Monospace
            Material3.Text(loginTime, null, primary, loginSize, null, timeWeight, fontFamily, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130962)
            val logoutTime = entry.logout_time
            // A null logout_time means the entry is still open. Each branch has its own replace
            // group key, so switching between the logout time and "active" replaces that group's
            // content rather than reusing it.
            if (logoutTime != null) {
                composer.startReplaceGroup(441725888)
                val logoutFormatted = ComposableHelper.formatTime(logoutTime)
                val logoutSize = Units.sp(11)
                Material3.Text(logoutFormatted, null, AppColors.TextSecondary, logoutSize, null, null,
                        fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130994)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(441876734)
                val activeSize = Units.sp(10)
                val activeWeight = FontWeight.SemiBold
                Material3.Text("active", null, AppColors.Success, activeSize, null, activeWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
                composer.endReplaceGroup()
            }
            // Closes the time column.
            composer.endNode()

            // Vertical divider.
            val gap = 12f
            Foundation.Spacer(composer, Modifier.width(gap.dp))
            // The divider is a 36dp tall Box filled with AppColors.Divider.
            Foundation.Box(Modifier.width(1.dp).height(36.dp).background(AppColors.Divider,
                    RectangleShape), composer, 6)
            Foundation.Spacer(composer, Modifier.width(gap.dp))

            // Details: estimate number, job chip and notes.
            val detailsModifier = with(rowScope) { modifierCompanion.weight(1.0f, true) }
            // The details column gets weight(1f, true) from the row scope, so it fills the width
            // left between the divider and the hours text.
            val detailsPolicy = Foundation.columnMeasurePolicy(columnArrangement, horizontalStart, composer, 0)
            val detailsKeyHash = composer.compoundKeyHash
            val detailsLocals = composer.currentCompositionLocalMap
            val detailsMaterialized = InlinedLayout.materializeModifier(composer, detailsModifier)
            if (composer.applier == null) {
                InlinedLayout.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            InlinedLayout.set(setMeasurePolicy, composer, detailsPolicy)
            InlinedLayout.set(setLocals, composer, detailsLocals)
            if (composer.inserting || composer.rememberedValue() != detailsKeyHash) {
                InlinedLayout.setCompositeKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
            }
            InlinedLayout.set(setModifier, composer, detailsMaterialized)
            // The header row places its children 6dp apart and aligns them to the top.
            val headerPolicy = Foundation.rowMeasurePolicy(Arrangement.spacedBy(6.dp),
                    Alignment.Top, composer, 6)
            val headerKeyHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterialized = InlinedLayout.materializeModifier(composer, modifierCompanion)
            if (composer.applier == null) {
                InlinedLayout.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            InlinedLayout.set(setMeasurePolicy, composer, headerPolicy)
            InlinedLayout.set(setLocals, composer, headerLocals)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                InlinedLayout.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            InlinedLayout.set(setModifier, composer, headerMaterialized)
            var estimateNumber: String? = entry.estimate_number
            // Only a null or zero-length estimate number is hidden. A string of spaces has a
            // length above zero and is still drawn.
            if (estimateNumber == null || estimateNumber.length <= 0) {
                estimateNumber = null
            }
            // The conditional estimate text sits in its own replace group, so whether it is
            // present does not shift the chip's slots.
            composer.startReplaceGroup(1254458504)
            if (estimateNumber != null) {
                val estimateSize = Units.sp(12)
                val estimateWeight = FontWeight.SemiBold
                Material3.Text(estimateNumber, null, AppColors.Accent, estimateSize, null,
                        estimateWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                        131026)
            }
            composer.endReplaceGroup()
            val color = jobColor
            // The chip background is jobColor with its alpha replaced by 0.15, giving a faint tint
            // of the job colour.
            val chipColors = Material3.cardColors(Colors.copy(0.15f, color), composer, 0)
            // The chip's content is created through ComposableLambdas.remember under a fixed key,
            // with JobChipLabel built from jobName and the same colour.
            Material3.Card(null, RoundedCornerShape(3.dp), chipColors, null, null,
                    ComposableLambdas.remember(-1770187350, JobChipLabel(0, jobName, color), composer), composer, 196608, 25)
            // Closes the header row.
            composer.endNode()
            var notes: String? = entry.notes
            // As with the estimate number, only a null or empty notes string is hidden.
            // Whitespace-only notes are still drawn.
            if (notes == null || notes.length <= 0) {
                notes = null
            }
            composer.startReplaceGroup(-124259178)
            if (notes != null) {
                val notesSize = Units.sp(12)
                Material3.Text(notes, null, AppColors.TextSecondary, notesSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 2, 0, null, null, composer, 3456, 3072, 122866)
            }
            composer.endReplaceGroup()
            // Closes the details column.
            composer.endNode()

            // Worked hours.
            val hoursFormatted = entry.hoursFormatted
            // When hoursFormatted is null, "--" is shown instead.
            val hoursText = hoursFormatted ?: "--"
            val hoursSize = Units.sp(16)
            val hoursWeight = FontWeight.SemiBold
            // The hours are shown in Success once logout_time is set, and in Highlight while the
            // entry is still active.
            Material3.Text(hoursText, null,
                    if (entry.logout_time != null) AppColors.Success else AppColors.Highlight, hoursSize, null,
                    hoursWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962)
            // Closes the outer row, the last of the four nodes opened in this branch.
            composer.endNode()
        }
        return Unit
    }
}
