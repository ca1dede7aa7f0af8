package app.timesheets.ui

import ca.alsatec.timesheets.data.api.EmployeeBasic
import jobs.SelectAction
import app.jobs.StateSetter
import app.timesheets.ui.theme.AppColors
import h0.*

/** Content of the Add Entry bottom sheet: employee picker, entry fields and the Cancel / Add Entry buttons. */
class AddEntrySheet(
    val colors: androidx.compose.material3.S2_2,
    val showDetails: h0.G0_2,
    val selectedEmployee: h0.G0_2,
    val employees: h0.G0_2,
    val title: h0.G0_2,
    val jobNumber: h0.G0_2,
    val reference: h0.G0_2,
    val jobQuery: h0.G0_2,
    val comment: h0.G0_2,
    val onCancel: V3.a_2,
    val onDismiss: V3.l_2,
    val scope: m4.e_2,
    val onSubmit: V3.a_2,
    val submitting: h0.G0_2
) : V3.q_2 {
    /**
     * Builds the whole sheet inside one column. Field values, the picker text and both buttons'
     * enabled flags are read from the state holders on every pass that reaches the else branch.
     */
    override fun b(columnScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as h0.t_2
        val changed = (changedArg as Number).toInt()
        // The test passes only when bit 0x10 of changed is set and bit 0x01 is clear. For example,
        // 0x10 and 0x12 pass, while 0x11 and 0x01 do not. composer.s() must also be true before
        // composer.v() replaces drawing the sheet.
        if ((changed and 0x11) == 16 && composer.s()) {
            composer.v()
        } else {
            val base = t0.p_2.a
            val columnModifier = androidx.compose.foundation.layout.k_2.p(
                t.d_2.P(androidx.compose.foundation.layout.G0_2.e(base, 1.0f), t.d_2.H(composer)), 20f, 12f
            )
            val top = androidx.compose.foundation.layout.j.c
            val start = t0.b_2.m
            val columnPolicy = androidx.compose.foundation.layout.w_2.a(top, start, composer, 0)
            val columnHash = composer.E()
            val columnLocals = composer.z()
            val columnMaterialized = t0.s_2.d(composer, columnModifier)
            val createNode = R0.l_2.b
            // Emit the layout node, then set its measure policy, locals, hash and modifier.
            if (composer.u() == null) {
                // This runs only when composer.u() is null. The NullPointerException thrown next
                // stops the sheet, and every node emitted below repeats the same check.
                h0.d_2.A()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.L(createNode)
            } else {
                composer.A()
            }
            val setMeasurePolicy = R0.l_2.f
            h0.d_2.L(setMeasurePolicy, composer, columnPolicy)
            val setLocals = R0.l_2.e
            h0.d_2.L(setLocals, composer, columnLocals)
            val setHash = R0.l_2.g
            // The hash is written only when composer.m() is true or the stored value differs from
            // columnHash, so an unchanged hash is not written again.
            if (composer.m() || composer.f() != columnHash) {
                androidx.compose.foundation.layout.I0_2.o(columnHash, composer, columnHash, setHash)
            }
            val setModifier = R0.l_2.d
            h0.d_2.L(setModifier, composer, columnMaterialized)

            val titleSize = X3.a_2.D(18)
            val bold = c1.n_2.S
            val primaryColor = AppColors.textPrimary
            androidx.compose.material3.b3_2.b(
                "Add Entry", null, primaryColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 200070, 0, 131026
            )
            val gap4 = 4f
            androidx.compose.foundation.layout.k_2.b(composer, androidx.compose.foundation.layout.G0_2.g(base, gap4))
            val subtitleSize = X3.a_2.D(12)
            val secondaryColor = AppColors.textSecondary
            androidx.compose.material3.b3_2.b(
                "For someone who forgot to clock in/out", null, secondaryColor, subtitleSize, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
            )
            val gap16 = 16f
            androidx.compose.foundation.layout.k_2.b(composer, androidx.compose.foundation.layout.G0_2.g(base, gap16))
            androidx.compose.material3.b3_2.b(
                "Employee", null, secondaryColor, X3.a_2.D(12), null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 3462, 0, 131058
            )
            androidx.compose.foundation.layout.k_2.b(composer, androidx.compose.foundation.layout.G0_2.g(base, gap4))

            // Employee picker box; clicking it opens or closes the employee list.
            val pickerWidth = androidx.compose.foundation.layout.G0_2.e(base, 1.0f)
            val gap8 = 8f
            val pickerClipped = p1.n_2.a(pickerWidth, S.e_2.b(gap8))
            val borderWidth = 1f
            val borderColor = AppColors.border
            val pickerBordered = F.v_2.a(pickerClipped, borderWidth, borderColor, S.e_2.b(gap8))
            composer.K(1422714520)
            // A new StateAction is created and passed to composer.D only when composer.f() returns
            // the empty marker h0.s_2.a. Otherwise the object composer.f() returned becomes the
            // click handler. Each field setter below follows the same pattern.
            var toggleAction = composer.f()
            val empty = h0.s_2.a
            if (toggleAction === empty) {
                toggleAction = StateAction(showDetails, 16)
                composer.D(toggleAction)
            }
            val onToggle = toggleAction as V3.a_2
            composer.C()
            val pickerClickable = androidx.compose.foundation.a_2.f(pickerBordered, false, null, onToggle, 7)
            val pad14 = 14f
            val pickerModifier = androidx.compose.foundation.layout.k_2.o(pickerClickable, pad14)
            val boxPolicy = androidx.compose.foundation.layout.p_2.e(t0.b_2.a, false)
            val boxHash = composer.E()
            val boxLocals = composer.z()
            val boxMaterialized = t0.s_2.d(composer, pickerModifier)
            if (composer.u() == null) {
                h0.d_2.A()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.L(createNode)
            } else {
                composer.A()
            }
            h0.d_2.L(setMeasurePolicy, composer, boxPolicy)
            h0.d_2.L(setLocals, composer, boxLocals)
            if (composer.m() || composer.f() != boxHash) {
                androidx.compose.foundation.layout.I0_2.o(boxHash, composer, boxHash, setHash)
            }
            h0.d_2.L(setModifier, composer, boxMaterialized)
            // With no employee selected, the box shows the placeholder in the secondary color.
            // Once one is picked, it shows that employee's name in the primary color.
            val pickerText = (selectedEmployee.value as EmployeeBasic?)?.name ?: "Select employee…"
            androidx.compose.material3.b3_2.b(
                pickerText, null,
                if (selectedEmployee.value as EmployeeBasic? == null) secondaryColor else primaryColor,
                X3.a_2.D(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                131058
            )
            // This closes the picker box. Each composer.r() in this method is matched by one
            // composer.I(), and the last of those closes the outer column.
            composer.I()

            composer.K(1422726197)
            if (showDetails.value as Boolean) {
                androidx.compose.foundation.layout.k_2.b(composer, androidx.compose.foundation.layout.G0_2.g(base, gap4))
                val listModifier = F.v_2.a(
                    androidx.compose.foundation.a_2.b(
                        p1.n_2.a(
                            t.d_2.P(
                                androidx.compose.foundation.layout.G0_2.i(
                                    androidx.compose.foundation.layout.G0_2.e(base, 1.0f), 0.0f, 220f, 1
                                ),
                                t.d_2.H(composer)
                            ),
                            S.e_2.b(gap8)
                        ),
                        AppColors.surface, A0.Y_2.a
                    ),
                    borderWidth, borderColor, S.e_2.b(gap8)
                )
                val listPolicy = androidx.compose.foundation.layout.w_2.a(top, start, composer, 0)
                val listHash = composer.E()
                val listLocals = composer.z()
                val listMaterialized = t0.s_2.d(composer, listModifier)
                if (composer.u() == null) {
                    h0.d_2.A()
                    throw NullPointerException()
                }
                composer.r()
                if (composer.m()) {
                    composer.L(createNode)
                } else {
                    composer.A()
                }
                h0.d_2.L(setMeasurePolicy, composer, listPolicy)
                h0.d_2.L(setLocals, composer, listLocals)
                if (composer.m() || composer.f() != listHash) {
                    androidx.compose.foundation.layout.I0_2.o(listHash, composer, listHash, setHash)
                }
                h0.d_2.L(setModifier, composer, listMaterialized)
                composer.K(1819780761)
                // An empty employee list always shows "Loading…" and never an empty-state message.
                // The loop below then draws no rows.
                if ((employees.value as List<*>).isEmpty()) {
                    val loadingSize = X3.a_2.D(13)
                    androidx.compose.material3.b3_2.b(
                        "Loading…", androidx.compose.foundation.layout.k_2.o(base, pad14),
                        secondaryColor, loadingSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3510, 0, 131056
                    )
                }
                composer.C()
                composer.K(1819788131)
                @Suppress("UNCHECKED_CAST")
                for (employee in employees.value as List<EmployeeBasic>) {
                    val employeeName = employee.name
                    val nameColor = AppColors.textPrimary
                    val nameSize = X3.a_2.D(14)
                    val rowModifier = androidx.compose.foundation.layout.G0_2.e(base, 1.0f)
                    composer.K(1893415683)
                    // Unlike the field setters, each row's SelectAction is also rebuilt whenever
                    // composer.J(employee) returns true, not only when the empty marker is stored.
                    val employeeChanged = composer.J(employee)
                    var selectAction = composer.f()
                    if (employeeChanged || selectAction === empty) {
                        selectAction = SelectAction(employee, selectedEmployee, showDetails, 2)
                        composer.D(selectAction)
                    }
                    val onSelect = selectAction as V3.a_2
                    composer.C()
                    androidx.compose.material3.b3_2.b(
                        employeeName,
                        androidx.compose.foundation.layout.k_2.p(
                            androidx.compose.foundation.a_2.f(rowModifier, false, null, onSelect, 7), pad14, 10f
                        ),
                        nameColor, nameSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131056
                    )
                }
                composer.C()
                // This closes the list column. It sits inside the showDetails branch, so it is
                // matched only when the list was opened.
                composer.I()
            }
            composer.C()

            val gap10 = 10f
            androidx.compose.foundation.layout.k_2.b(composer, androidx.compose.foundation.layout.G0_2.g(base, gap10))
            val titleValue = title.value as String?
            val titleModifier = androidx.compose.foundation.layout.G0_2.e(base, 1.0f)
            composer.K(1422768585)
            var titleSetter = composer.f()
            if (titleSetter === empty) {
                titleSetter = StateSetter(title, 15)
                composer.D(titleSetter)
            }
            val onTitleChange = titleSetter as V3.l_2
            composer.C()
            // The title field and the two row fields pass true in the same argument slot where the
            // comment field passes false. Otherwise all four share the same colors.
            androidx.compose.material3.X1_2.a(
                titleValue, onTitleChange, titleModifier, false, false, null, SheetLambdas.titleLabel, null, null,
                null, null, null, null, false, null, null, null, true, 0, 0, null, null, colors, composer, 1573296,
                12582912, 0, 4063160
            )
            androidx.compose.foundation.layout.k_2.b(composer, androidx.compose.foundation.layout.G0_2.g(base, gap8))

            // Row with the job number and reference fields.
            val rowArrangement = androidx.compose.foundation.layout.j.g(gap8)
            val centerVertically = t0.b_2.j
            val fieldsRowPolicy = androidx.compose.foundation.layout.B0_2.b(rowArrangement, centerVertically, composer, 6)
            val fieldsRowHash = composer.E()
            val fieldsRowLocals = composer.z()
            val fieldsRowMaterialized = t0.s_2.d(composer, base)
            if (composer.u() == null) {
                h0.d_2.A()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.L(createNode)
            } else {
                composer.A()
            }
            h0.d_2.L(setMeasurePolicy, composer, fieldsRowPolicy)
            h0.d_2.L(setLocals, composer, fieldsRowLocals)
            if (composer.m() || composer.f() != fieldsRowHash) {
                androidx.compose.foundation.layout.I0_2.o(fieldsRowHash, composer, fieldsRowHash, setHash)
            }
            h0.d_2.L(setModifier, composer, fieldsRowMaterialized)
            val rowScope = androidx.compose.foundation.layout.E0_2.a
            val jobNumberValue = jobNumber.value as String?
            val jobNumberModifier = rowScope.b(base, 1.0f, true)
            val jobNumberKeyboard = T.c0_2(3, 0, 123)
            composer.K(1819820941)
            var jobNumberSetter = composer.f()
            if (jobNumberSetter === empty) {
                jobNumberSetter = StateSetter(jobNumber, 16)
                composer.D(jobNumberSetter)
            }
            val onJobNumberChange = jobNumberSetter as V3.l_2
            composer.C()
            androidx.compose.material3.X1_2.a(
                jobNumberValue, onJobNumberChange, jobNumberModifier, false, false, null, SheetLambdas.jobNumberLabel,
                null, null, null, null, null, null, false, null, jobNumberKeyboard, null, true, 0, 0, null, null,
                colors, composer, 1572912, 12779520, 0, 4030392
            )
            val referenceValue = reference.value as String?
            val referenceModifier = rowScope.b(base, 1.0f, true)
            val referenceKeyboard = T.c0_2(3, 0, 123)
            composer.K(1819835022)
            var referenceSetter = composer.f()
            if (referenceSetter === empty) {
                referenceSetter = StateSetter(reference, 17)
                composer.D(referenceSetter)
            }
            val onReferenceChange = referenceSetter as V3.l_2
            composer.C()
            androidx.compose.material3.X1_2.a(
                referenceValue, onReferenceChange, referenceModifier, false, false, null, SheetLambdas.referenceLabel,
                null, null, null, null, null, null, false, null, referenceKeyboard, null, true, 0, 0, null, null,
                colors, composer, 1572912, 12779520, 0, 4030392
            )
            composer.I()
            androidx.compose.foundation.layout.k_2.b(composer, androidx.compose.foundation.layout.G0_2.g(base, gap8))

            val jobQueryValue = jobQuery.value as String?
            composer.K(1422811731)
            var jobQuerySetter = composer.f()
            if (jobQuerySetter === empty) {
                jobQuerySetter = StateSetter(jobQuery, 18)
                composer.D(jobQuerySetter)
            }
            val onJobQueryChange = jobQuerySetter as V3.l_2
            composer.C()
            // The job field is fed only jobQuery and its setter. The label marks it optional, and
            // nothing here requires a value before Add Entry.
            AutocompleteField(
                jobQueryValue, onJobQueryChange, "Job — type customer name or EST- (optional)", composer, 432
            )
            androidx.compose.foundation.layout.k_2.b(composer, androidx.compose.foundation.layout.G0_2.g(base, gap8))

            val commentValue = comment.value as String?
            val commentModifier = androidx.compose.foundation.layout.G0_2.e(base, 1.0f)
            composer.K(1422819082)
            var commentSetter = composer.f()
            if (commentSetter === empty) {
                commentSetter = StateSetter(comment, 19)
                composer.D(commentSetter)
            }
            val onCommentChange = commentSetter as V3.l_2
            composer.C()
            androidx.compose.material3.X1_2.a(
                commentValue, onCommentChange, commentModifier, false, false, null, SheetLambdas.commentLabel, null,
                null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, colors, composer,
                1573296, 0, 0, 4194232
            )
            androidx.compose.foundation.layout.k_2.b(composer, androidx.compose.foundation.layout.G0_2.g(base, gap16))

            // Row with the Cancel and Add Entry buttons.
            val buttonsRowPolicy = androidx.compose.foundation.layout.B0_2.b(
                androidx.compose.foundation.layout.j.g(gap8), centerVertically, composer, 6
            )
            val buttonsRowHash = composer.E()
            val buttonsRowLocals = composer.z()
            val buttonsRowMaterialized = t0.s_2.d(composer, base)
            if (composer.u() == null) {
                h0.d_2.A()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.L(createNode)
            } else {
                composer.A()
            }
            h0.d_2.L(setMeasurePolicy, composer, buttonsRowPolicy)
            h0.d_2.L(setLocals, composer, buttonsRowLocals)
            if (composer.m() || composer.f() != buttonsRowHash) {
                androidx.compose.foundation.layout.I0_2.o(buttonsRowHash, composer, buttonsRowHash, setHash)
            }
            h0.d_2.L(setModifier, composer, buttonsRowMaterialized)
            val cancelModifier = rowScope.b(base, 1.0f, true)
            // Cancel is disabled while submitting holds true, so onCancel cannot fire during a
            // submission.
            val cancelEnabled = !(submitting.value as Boolean)
            val cancelShape = S.e_2.b(gap10)
            val cancelContent = SheetLambdas.cancelContent
            androidx.compose.material3.f2_2.i(
                onCancel, cancelModifier, cancelEnabled, cancelShape, null, null, null, null, null, cancelContent,
                composer, 805306368, 496
            )
            val submitModifier = rowScope.b(base, 1.0f, true)
            // Add Entry needs both conditions: submitting must be false and an employee must be
            // selected. Title, job number, reference, job and comment are not checked here, so
            // they may be empty or null when the action runs.
            val submitEnabled = !(submitting.value as Boolean) && (selectedEmployee.value as EmployeeBasic?) != null
            val submitColors = androidx.compose.material3.I_2.a(AppColors.accent, 0L, composer, 14)
            val submitShape = S.e_2.b(gap10)
            composer.K(1819879660)
            // These use or, not ||, so all three checks run on every pass even after one returns
            // true. The action is rebuilt if any of onDismiss, scope or onSubmit reports a change,
            // or if nothing is stored yet.
            val dismissChanged = composer.J(onDismiss)
            val scopeChanged = dismissChanged or composer.k(scope)
            val submitChanged = scopeChanged or composer.J(onSubmit)
            var submitAction = composer.f()
            if (submitChanged || submitAction === empty) {
                // The action is handed the state holders themselves, not values read now. Typing
                // into a field therefore never causes it to be rebuilt.
                submitAction = SubmitEntryAction(
                    onDismiss, scope, selectedEmployee, submitting, onSubmit, title, jobNumber, reference, jobQuery,
                    comment
                )
                composer.D(submitAction)
            }
            val onAdd = submitAction as V3.a_2
            composer.C()
            androidx.compose.material3.f2_2.b(
                onAdd, submitModifier, submitEnabled, submitShape, submitColors, null, null, null, null,
                p0.p_2.b(270264443, SubmittingContent(submitting, 2), composer), composer, 805306368, 480
            )
            composer.I()
            androidx.compose.foundation.layout.k_2.b(composer, androidx.compose.foundation.layout.G0_2.g(base, gap8))
            composer.I()
        }
        return D3.Y_2.a
    }
}
