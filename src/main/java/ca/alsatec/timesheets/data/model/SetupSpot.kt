/*
 * Groups a SetupPhoto list under one spot label.
 */
package ca.alsatec.timesheets.data.model

data class SetupSpot(val label: String, val photos: List<SetupPhoto>)
