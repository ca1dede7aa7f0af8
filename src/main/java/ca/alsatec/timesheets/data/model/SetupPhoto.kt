/*
 * Holds one photo record; id and url are required, and thumb_url is the only field that defaults
 * to null.
 */
package ca.alsatec.timesheets.data.model

data class SetupPhoto(
    val id: Int,
    val url: String,
    val thumb_url: String?    = null,
    val caption: String?,
    val spot_label: String?,
    val uploaded_by: String?,
    val uploaded_at: String?
)
