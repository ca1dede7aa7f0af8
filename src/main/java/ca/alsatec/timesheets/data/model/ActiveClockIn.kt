/*
 * Holds one clock-in: id, date and login time are required, while estimate, invoice, notes and
 * entry type may be null.
 */
package ca.alsatec.timesheets.data.model

data class ActiveClockIn(
    val id: Int,
    val date: String,
    val login_time: String,
    val estimate_number: String?,
    val invoice_number: String?,
    val notes: String?,
    val entry_type: String?,
)
