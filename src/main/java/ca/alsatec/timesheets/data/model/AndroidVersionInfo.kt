/*
 * Describes the latest Android release and where to get it; only play_web_url may be null.
 */
package ca.alsatec.timesheets.data.model

data class AndroidVersionInfo(
    val latest: String,
    val play_url: String,
    val play_web_url: String?,
    val apk_url: String,
)
