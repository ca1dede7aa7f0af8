/*
 * Holds one photo record; caption is nullable, and only thumb_url defaults to null.
 */
package ca.alsatec.timesheets.data.model

data class SitePhoto(
    val id: Int,
    val url: String,
    val filename: String,
    val caption: String?,
    val thumb_url: String? = null
)
