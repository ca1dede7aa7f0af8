/*
 * Login result in which every field is optional: all default to null except the two flags, which
 * default to false.
 */
package ca.alsatec.timesheets.data.model

data class AppLoginResponse(
    val multiple: Boolean? = null,
    val tenants: List<TenantChoice>? = null,
    val token: String? = null,
    val email: String? = null,
    val name: String? = null,
    val employeeId: Int? = null,
    val isAdmin: Boolean? = false,
    val role: String? = null,
    val isOpsManager: Boolean? = false,
    val tenant: TenantChoice? = null,
)
