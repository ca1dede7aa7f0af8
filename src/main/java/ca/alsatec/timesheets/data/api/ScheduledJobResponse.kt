/*
 * Models one scheduled job with its estimate and invoice numbers, customer, from and to addresses,
 * date, estimated times, notes, status, the caller's response and crew.
 */
package ca.alsatec.timesheets.data.api

data class ScheduledJobResponse(
    val id: Int,
    val estimate_number: String,
    val invoice_number: String?,
    val customer_name: String,
    val moving_from: String?,
    val moving_to: String?,
    val scheduled_date: String,
    val est_login_time: String?,
    val est_logout_time: String?,
    val notes: String?,
    val status: String,
    val my_response: String?,
    val crew_id: Int?,
    val crew: List<ScheduledJobCrew>?,
    val lead_employee_id: Int? = null,
    val chat_archived_at: String? = null,
)
