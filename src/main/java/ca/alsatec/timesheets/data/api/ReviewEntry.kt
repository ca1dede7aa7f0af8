/*
 * One timesheet entry for review, carrying employee, date, login and logout times, hours, linked
 * estimate or invoice and approval status; only id, employee_id and date are non-null.
 */
package ca.alsatec.timesheets.data.api

data class ReviewEntry(
    val id: Int,
    val employee_id: Int,
    val employee_name: String?,
    val date: String,
    val login_time: String?,
    val logout_time: String?,
    val total_hours: Double?,
    val notes: String?,
    val estimate_number: String?,
    val invoice_number: String?,
    val link_type: String?,
    val entry_type: String?,
    val approval_status: String?,
    val customer_name: String?,
) {
    /** The employee's name as the review list sorts by it. */
    val employeeName: String? get() = employee_name
}
