package ca.alsatec.timesheets.data.api

/**
 * Field names match the JSON keys; is_ops_manager may still arrive null.
 */
data class EmployeeBasic(val id: Int, val name: String, val email: String?, val is_ops_manager: Int? = 0)
