/*
 * Plain employee record implementing Employee; displayName returns name, and userRole is read from
 * the JSON field "role".
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.Employee
import com.google.gson.annotations.SerializedName

data class EmployeeBasic(val id: Int, val name: String, override val email: String?, val is_ops_manager: Int? = 0) : Employee {
    override val displayName: String? get() = name
    @SerializedName("role") override val userRole: String? = null
}
