/*
 * Holds a job's required estimate number and customer name; moving_from, moving_to and
 * invoice_number may be null.
 */
package ca.alsatec.timesheets.data.model

data class Job(
    val estimate_number: String,
    val customer_name: String,
    val moving_from: String?,
    val moving_to: String?,
    val invoice_number: String?
)
