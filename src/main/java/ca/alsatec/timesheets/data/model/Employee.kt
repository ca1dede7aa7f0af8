/*
 * The three employee fields crew pickers read, each possibly null.
 */
package ca.alsatec.timesheets.data.model

/**
 * What the crew pickers sort and show of an employee.
 */
interface Employee {
    val email: String?
    val userRole: String?
    val displayName: String?
}
