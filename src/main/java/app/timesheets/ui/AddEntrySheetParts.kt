/*
 * Lets code that passes a composer and change flags by hand call the composable AutocompleteField
 * overload. The alias gives the sheet's submit action its own name.
 */
package app.timesheets.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// What the Add Entry sheet (AddEntrySheet) calls in its compiled form.

/** The sheet's Add Entry action: PickAndSubmitAction of kind 1 (checks the employee, then saves). */
typealias SubmitEntryAction = PickAndSubmitAction

/** The job field, called with an explicit composer as AddEntrySheet's code does. */
fun AutocompleteField(value: String?, onValueChange: (Any?) -> Any?, label: String, composer: Composer, changed: Int) {
    // A null value is shown as an empty string.
    val field: @Composable () -> Unit = { AutocompleteField(value.orEmpty(), { onValueChange(it) }, label) }
    // A composable lambda takes the composer and change flags as extra arguments, so this cast
    // lets it run under the caller's composer.
    @Suppress("UNCHECKED_CAST")
    (field as (Composer, Int) -> Unit)(composer, changed)
}
