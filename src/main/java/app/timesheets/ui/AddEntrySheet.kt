/*
 * Draws the body of a bottom sheet for adding a time entry on someone else's behalf, as a
 * Function3 that Compose calls with a column scope, the Composer and a changed-flags number. Each
 * call either skips or emits one scrolling column. The column holds a title, an employee picker
 * that can open a list, date, login and logout fields, a job autocomplete, notes, and a Cancel /
 * Add Entry row. All input lives in the MutableState fields: composition reads them, and
 * remembered actions such as StateSetter, SelectAction and SubmitEntryAction are the handlers
 * given to the fields and rows. Every startReusableNode() and startReplaceGroup() must be closed
 * by endNode() and endReplaceGroup() in nested order, as the steps below keep them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.jobs.StateSetter
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.api.EmployeeBasic
import jobs.SelectAction
import kotlinx.coroutines.CoroutineScope
import standin.ComposableLambdas
import standin.Foundation
import standin.InlinedLayout
import standin.Material3
import standin.Units

/** Content of the Add Entry bottom sheet: employee picker, entry fields and the Cancel / Add Entry buttons. */
class AddEntrySheet(
    val colors: TextFieldColors,
    val listOpen: MutableState<Any?>,
    val selectedEmployee: MutableState<Any?>,
    val employees: MutableState<Any?>,
    val date: MutableState<Any?>,
    val loginTime: MutableState<Any?>,
    val logoutTime: MutableState<Any?>,
    val job: MutableState<Any?>,
    val notes: MutableState<Any?>,
    val onCancel: () -> Any?,
    val onMessage: (Any?) -> Any?,
    val scope: CoroutineScope,
    val onAdded: () -> Any?,
    val submitting: MutableState<Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The composer and changed arguments arrive untyped and are cast first. Anything other than a
     * Composer and a Number fails with ClassCastException before anything is drawn.
     */
    override fun invoke(columnScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The test passes only when bit 0x10 of changed is set and bit 0x01 is clear. For example,
        // 0x10 and 0x12 pass, while 0x11 and 0x01 do not. composer.skipping must also be true before
        // composer.skipToGroupEnd() replaces drawing the sheet.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Modifier here is the empty modifier. Each chain below starts from base and returns a
            // new modifier, so base stays empty and is reused for every spacer and both rows.
            val base = Modifier
            val columnModifier =
                base.fillMaxWidth().verticalScroll(Foundation.rememberScrollState(composer)).padding(horizontal = 20.dp, vertical = 12.dp)
            val top = Arrangement.Top
            val start = Alignment.Start
            // Children are stacked from the top and aligned to the start edge; the employee list
            // builds the same policy further down.
            val columnPolicy = Foundation.columnMeasurePolicy(top, start, composer, 0)
            // The key hash and composition locals are read before the node starts, and the
            // modifier is materialized through the composer. All three are then written into the
            // node after it is created or reused.
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = InlinedLayout.materializeModifier(composer, columnModifier)
            val createNode = InlinedLayout.Constructor
            // Emit the layout node, then set its measure policy, locals, hash and modifier.
            if (composer.applier == null) {
                // This runs only when composer.applier is null. The NullPointerException thrown next
                // stops the sheet, and every node emitted below repeats the same check.
                InlinedLayout.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a fresh node is built from InlinedLayout.Constructor. On later
            // passes the node already at this position is reused and only updated by the setters
            // that follow.
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = InlinedLayout.SetMeasurePolicy
            // Measure policy, locals, key hash and modifier are applied in this order to the node
            // just created or reused, and each of the five node blocks in this method repeats the
            // sequence.
            InlinedLayout.set(setMeasurePolicy, composer, columnPolicy)
            val setLocals = InlinedLayout.SetResolvedCompositionLocals
            InlinedLayout.set(setLocals, composer, columnLocals)
            val setHash = InlinedLayout.SetCompositeKeyHash
            // The hash is written only when composer.inserting is true or the stored value differs from
            // columnHash, so an unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                InlinedLayout.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            val setModifier = InlinedLayout.SetModifier
            InlinedLayout.set(setModifier, composer, columnMaterialized)

            val titleSize = Units.sp(18)
            val bold = FontWeight.SemiBold
            val primaryColor = AppColors.textPrimary
            // The title is 18sp SemiBold in the primary text colour, above a 12sp subtitle in the
            // secondary colour.
            Material3.Text(
                "Add Entry", null, primaryColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 200070, 0, 131026
            )
            val gap4 = 4f
            // Each spacer is a fixed-height gap built on base; this one puts 4dp between title and
            // subtitle.
            Foundation.Spacer(composer, base.height(gap4.dp))
            val subtitleSize = Units.sp(12)
            val secondaryColor = AppColors.textSecondary
            Material3.Text(
                "For someone who forgot to clock in/out", null, secondaryColor, subtitleSize, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
            )
            val gap16 = 16f
            Foundation.Spacer(composer, base.height(gap16.dp))
            Material3.Text(
                "Employee", null, secondaryColor, Units.sp(12), null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 3462, 0, 131058
            )
            Foundation.Spacer(composer, base.height(gap4.dp))

            // Employee picker box; clicking it opens or closes the employee list.
            val pickerWidth = base.fillMaxWidth()
            val gap8 = 8f
            // Clip and border use shapes with the same 8dp radius, so the clipped area and the
            // drawn outline share their corners. Clip comes before clickable, so the press
            // indication also stays inside the rounded corners.
            val pickerClipped = pickerWidth.clip(RoundedCornerShape(gap8.dp))
            val borderWidth = 1f
            val borderColor = AppColors.border
            val pickerBordered = pickerClipped.border(borderWidth.dp, borderColor, RoundedCornerShape(gap8.dp))
            // The replace group gives the remembered toggle action its own keyed slot group, so it
            // is found at the same place on each recomposition.
            composer.startReplaceGroup(1422714520)
            // A new StateAction is created and passed to composer.updateRememberedValue only when composer.rememberedValue() returns
            // the empty marker Composer.Empty. Otherwise the object composer.rememberedValue() returned becomes the
            // click handler. Each field setter below follows the same pattern.
            var toggleAction = composer.rememberedValue()
            val empty = Composer.Empty
            if (toggleAction === empty) {
                toggleAction = StateAction(listOpen, 16)
                composer.updateRememberedValue(toggleAction)
            }
            // The remembered object is cast to the plain callback clickable needs; a stored value
            // of another type would fail this cast.
            val onToggle = toggleAction as () -> Unit
            composer.endReplaceGroup()
            val pickerClickable = pickerBordered.clickable(onClick = onToggle)
            val pad14 = 14f
            // Padding is added after clickable, so the 14dp inset is part of the click target and
            // a tap anywhere inside the bordered box counts.
            val pickerModifier = pickerClickable.padding(pad14.dp)
            // The picker box places its single text at the top-start corner.
            val boxPolicy = Foundation.boxMeasurePolicy(Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = InlinedLayout.materializeModifier(composer, pickerModifier)
            if (composer.applier == null) {
                InlinedLayout.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            InlinedLayout.set(setMeasurePolicy, composer, boxPolicy)
            InlinedLayout.set(setLocals, composer, boxLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                InlinedLayout.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
            }
            InlinedLayout.set(setModifier, composer, boxMaterialized)
            // With no employee selected, this shows the placeholder in the secondary colour; after
            // a pick, it shows that employee's name in the primary colour. selectedEmployee must
            // hold an EmployeeBasic or null, or the cast fails.
            val pickerText = (selectedEmployee.value as EmployeeBasic?)?.name ?: "Select employee…"
            Material3.Text(
                pickerText, null,
                if (selectedEmployee.value as EmployeeBasic? == null) secondaryColor else primaryColor,
                Units.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                131058
            )
            // This closes the picker box. Each composer.startReusableNode() in this method is matched by one
            // composer.endNode(), and the last of those closes the outer column.
            composer.endNode()

            // The replace group wraps the whole list, so opening or closing it inserts or removes
            // its slots as one unit without moving the groups after it. listOpen must hold a
            // Boolean; null or another type fails the cast.
            composer.startReplaceGroup(1422726197)
            if (listOpen.value as Boolean) {
                Foundation.Spacer(composer, base.height(gap4.dp))
                // The list is capped at 220dp and scrolls on its own remembered scroll state,
                // separate from the outer column's; a short list takes only the height its rows
                // need.
                val listModifier = base.fillMaxWidth().heightIn(max = 220.dp).verticalScroll(Foundation.rememberScrollState(composer))
                    .clip(RoundedCornerShape(gap8.dp)).background(AppColors.surface, RectangleShape)
                    .border(borderWidth.dp, borderColor, RoundedCornerShape(gap8.dp))
                val listPolicy = Foundation.columnMeasurePolicy(top, start, composer, 0)
                val listHash = composer.compoundKeyHash
                val listLocals = composer.currentCompositionLocalMap
                val listMaterialized = InlinedLayout.materializeModifier(composer, listModifier)
                if (composer.applier == null) {
                    InlinedLayout.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                InlinedLayout.set(setMeasurePolicy, composer, listPolicy)
                InlinedLayout.set(setLocals, composer, listLocals)
                if (composer.inserting || composer.rememberedValue() != listHash) {
                    InlinedLayout.setCompositeKeyHash(listHash, composer, listHash, setHash)
                }
                InlinedLayout.set(setModifier, composer, listMaterialized)
                composer.startReplaceGroup(1819780761)
                // An empty list is treated as not yet loaded: one "Loading…" line with 14dp
                // padding is shown, and the loop below then emits no rows. employees must hold a
                // List; null fails the cast.
                if ((employees.value as List<*>).isEmpty()) {
                    val loadingSize = Units.sp(13)
                    Material3.Text(
                        "Loading…", base.padding(pad14.dp),
                        secondaryColor, loadingSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3510, 0, 131056
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1819788131)
                @Suppress("UNCHECKED_CAST")
                for (employee in employees.value as List<EmployeeBasic>) {
                    val employeeName = employee.name
                    val nameColor = AppColors.textPrimary
                    val nameSize = Units.sp(14)
                    val rowModifier = base.fillMaxWidth()
                    composer.startReplaceGroup(1893415683)
                    // Unlike the field setters, each row's SelectAction is also rebuilt whenever
                    // composer.changedInstance(employee) returns true, not only when the empty marker is stored.
                    val employeeChanged = composer.changedInstance(employee)
                    var selectAction = composer.rememberedValue()
                    if (employeeChanged || selectAction === empty) {
                        // The row's handler is built from this employee together with the
                        // selectedEmployee and listOpen holders, and the number passed alongside
                        // them.
                        selectAction = SelectAction(employee, selectedEmployee, listOpen, 2)
                        composer.updateRememberedValue(selectAction)
                    }
                    val onSelect = selectAction as () -> Unit
                    composer.endReplaceGroup()
                    Material3.Text(
                        employeeName,
                        rowModifier.clickable(onClick = onSelect).padding(horizontal = pad14.dp, vertical = 10.dp),
                        nameColor, nameSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131056
                    )
                }
                composer.endReplaceGroup()
                // This closes the list column. It sits inside the listOpen branch, so it is
                // matched only when the list was opened.
                composer.endNode()
            }
            // This closes the replace group opened before the listOpen check, on both the open and
            // the closed path.
            composer.endReplaceGroup()

            val gap10 = 10f
            Foundation.Spacer(composer, base.height(gap10.dp))
            // date may hold null or a String; any other type fails the cast before the field is
            // emitted.
            val dateValue = date.value as String?
            val dateModifier = base.fillMaxWidth()
            composer.startReplaceGroup(1422768585)
            var dateSetter = composer.rememberedValue()
            if (dateSetter === empty) {
                dateSetter = StateSetter(date, 15)
                composer.updateRememberedValue(dateSetter)
            }
            val onDateChange = dateSetter as (Any?) -> Any?
            composer.endReplaceGroup()
            // The date field and the two row fields pass true in the same argument slot where the
            // notes field passes false. Otherwise all four share the same colors.
            Material3.OutlinedTextField(
                dateValue, onDateChange, dateModifier, false, false, null, SheetLambdas.titleLabel, null, null,
                null, null, null, null, false, null, null, null, true, 0, 0, null, null, colors, composer, 1573296,
                12582912, 0, 4063160
            )
            Foundation.Spacer(composer, base.height(gap8.dp))

            // Row with the login and logout time fields.
            val rowArrangement = Arrangement.spacedBy(gap8.dp)
            val topAlignment = Alignment.Top
            val fieldsRowPolicy = Foundation.rowMeasurePolicy(rowArrangement, topAlignment, composer, 6)
            val fieldsRowHash = composer.compoundKeyHash
            val fieldsRowLocals = composer.currentCompositionLocalMap
            val fieldsRowMaterialized = InlinedLayout.materializeModifier(composer, base)
            if (composer.applier == null) {
                InlinedLayout.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            InlinedLayout.set(setMeasurePolicy, composer, fieldsRowPolicy)
            InlinedLayout.set(setLocals, composer, fieldsRowLocals)
            if (composer.inserting || composer.rememberedValue() != fieldsRowHash) {
                InlinedLayout.setCompositeKeyHash(fieldsRowHash, composer, fieldsRowHash, setHash)
            }
            InlinedLayout.set(setModifier, composer, fieldsRowMaterialized)
            val rowScope = Foundation.RowScopeInstance
            val loginTimeValue = loginTime.value as String?
            val loginTimeModifier = with(rowScope) { base.weight(1.0f, true) }
            // KeyboardType.Number asks the soft keyboard for a numeric layout. It is a hint to the
            // input method and does not restrict what the setter receives.
            val loginTimeKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
            composer.startReplaceGroup(1819820941)
            var loginTimeSetter = composer.rememberedValue()
            if (loginTimeSetter === empty) {
                loginTimeSetter = StateSetter(loginTime, 16)
                composer.updateRememberedValue(loginTimeSetter)
            }
            val onLoginTimeChange = loginTimeSetter as (Any?) -> Any?
            composer.endReplaceGroup()
            Material3.OutlinedTextField(
                loginTimeValue, onLoginTimeChange, loginTimeModifier, false, false, null, SheetLambdas.jobNumberLabel,
                null, null, null, null, null, null, false, null, loginTimeKeyboard, null, true, 0, 0, null, null,
                colors, composer, 1572912, 12779520, 0, 4030392
            )
            val logoutTimeValue = logoutTime.value as String?
            val logoutTimeModifier = with(rowScope) { base.weight(1.0f, true) }
            val logoutTimeKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
            composer.startReplaceGroup(1819835022)
            var logoutTimeSetter = composer.rememberedValue()
            if (logoutTimeSetter === empty) {
                logoutTimeSetter = StateSetter(logoutTime, 17)
                composer.updateRememberedValue(logoutTimeSetter)
            }
            val onLogoutTimeChange = logoutTimeSetter as (Any?) -> Any?
            composer.endReplaceGroup()
            Material3.OutlinedTextField(
                logoutTimeValue, onLogoutTimeChange, logoutTimeModifier, false, false, null, SheetLambdas.referenceLabel,
                null, null, null, null, null, null, false, null, logoutTimeKeyboard, null, true, 0, 0, null, null,
                colors, composer, 1572912, 12779520, 0, 4030392
            )
            // This closes the fields row once both time fields are emitted, returning to the outer
            // column before the spacer.
            composer.endNode()
            Foundation.Spacer(composer, base.height(gap8.dp))

            val jobValue = job.value as String?
            composer.startReplaceGroup(1422811731)
            var jobSetter = composer.rememberedValue()
            if (jobSetter === empty) {
                jobSetter = StateSetter(job, 18)
                composer.updateRememberedValue(jobSetter)
            }
            val onJobChange = jobSetter as (Any?) -> Any?
            composer.endReplaceGroup()
            // The job field is fed only job and its setter. The label marks it optional, and
            // nothing here requires a value before Add Entry.
            AutocompleteField(
                jobValue, onJobChange, "Job — type customer name or EST- (optional)", composer, 432
            )
            Foundation.Spacer(composer, base.height(gap8.dp))

            val notesValue = notes.value as String?
            val notesModifier = base.fillMaxWidth()
            composer.startReplaceGroup(1422819082)
            var notesSetter = composer.rememberedValue()
            if (notesSetter === empty) {
                notesSetter = StateSetter(notes, 19)
                composer.updateRememberedValue(notesSetter)
            }
            val onNotesChange = notesSetter as (Any?) -> Any?
            composer.endReplaceGroup()
            Material3.OutlinedTextField(
                notesValue, onNotesChange, notesModifier, false, false, null, SheetLambdas.commentLabel, null,
                null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, colors, composer,
                1573296, 0, 0, 4194232
            )
            Foundation.Spacer(composer, base.height(gap16.dp))

            // Row with the Cancel and Add Entry buttons.
            val buttonsRowPolicy = Foundation.rowMeasurePolicy(
                Arrangement.spacedBy(gap8.dp), topAlignment, composer, 6
            )
            val buttonsRowHash = composer.compoundKeyHash
            val buttonsRowLocals = composer.currentCompositionLocalMap
            val buttonsRowMaterialized = InlinedLayout.materializeModifier(composer, base)
            if (composer.applier == null) {
                InlinedLayout.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            InlinedLayout.set(setMeasurePolicy, composer, buttonsRowPolicy)
            InlinedLayout.set(setLocals, composer, buttonsRowLocals)
            if (composer.inserting || composer.rememberedValue() != buttonsRowHash) {
                InlinedLayout.setCompositeKeyHash(buttonsRowHash, composer, buttonsRowHash, setHash)
            }
            InlinedLayout.set(setModifier, composer, buttonsRowMaterialized)
            // Cancel and Add Entry each take weight 1f, so the two buttons share the row width
            // equally after the 8dp gap.
            val cancelModifier = with(rowScope) { base.weight(1.0f, true) }
            // Cancel is disabled while submitting holds true. submitting must hold a Boolean; null
            // fails the cast here, and the same read gates Add Entry.
            val cancelEnabled = !(submitting.value as Boolean)
            val cancelShape = RoundedCornerShape(gap10.dp)
            val cancelContent = SheetLambdas.cancelContent
            Material3.OutlinedButton(
                onCancel, cancelModifier, cancelEnabled, cancelShape, null, null, null, null, null, cancelContent,
                composer, 805306368, 496
            )
            val submitModifier = with(rowScope) { base.weight(1.0f, true) }
            // Add Entry needs both conditions: submitting must be false and an employee must be
            // selected. Date, login and logout time, job and notes are not checked here, so
            // they may be empty or null when the action runs.
            val submitEnabled = !(submitting.value as Boolean) && (selectedEmployee.value as EmployeeBasic?) != null
            // Add Entry passes the accent colour as the first argument to buttonColors, which is
            // the container colour; the other colour slots are left to buttonColors.
            val submitColors = Material3.buttonColors(AppColors.accent, 0L, composer, 14)
            val submitShape = RoundedCornerShape(gap10.dp)
            composer.startReplaceGroup(1819879660)
            // These use or, not ||, so all three checks run on every pass even after one returns
            // true. The action is rebuilt if any of onMessage, scope or onAdded reports a change,
            // or if nothing is stored yet.
            val messageChanged = composer.changedInstance(onMessage)
            val scopeChanged = messageChanged or composer.changed(scope)
            val submitChanged = scopeChanged or composer.changedInstance(onAdded)
            var submitAction = composer.rememberedValue()
            if (submitChanged || submitAction === empty) {
                // The action receives the same MutableState holders the fields write to, plus
                // submitting, onMessage, scope and onAdded.
                submitAction = SubmitEntryAction(
                    onMessage, scope, selectedEmployee, submitting, onAdded, date, loginTime, logoutTime, job,
                    notes
                )
                composer.updateRememberedValue(submitAction)
            }
            val onAdd = submitAction as () -> Any?
            composer.endReplaceGroup()
            // The button content is remembered under its own key and built from the submitting
            // holder, while enablement comes from submitEnabled above.
            Material3.Button(
                onAdd, submitModifier, submitEnabled, submitShape, submitColors, null, null, null, null,
                ComposableLambdas.remember(270264443, SubmittingContent(submitting, 2), composer), composer, 805306368, 480
            )
            // This closes the buttons row. The spacer after it adds 8dp of room at the bottom, and
            // the final endNode() closes the outer column.
            composer.endNode()
            Foundation.Spacer(composer, base.height(gap8.dp))
            composer.endNode()
        }
        // Both the skip path and the full draw reach this return, so the caller gets Unit either
        // way.
        return Unit
    }
}
