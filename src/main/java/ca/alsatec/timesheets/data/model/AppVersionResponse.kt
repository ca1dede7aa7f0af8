/*
 * Wraps the Android version details, which the Kotlin type declares non-null.
 */
package ca.alsatec.timesheets.data.model

data class AppVersionResponse(val android: AndroidVersionInfo)
