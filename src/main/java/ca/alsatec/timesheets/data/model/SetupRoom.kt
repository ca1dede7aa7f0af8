/*
 * Describes a room and its SetupSpot list; location is the only field that defaults to null.
 */
package ca.alsatec.timesheets.data.model

data class SetupRoom(
    val id: Int,
    val label: String,
    val room_type: String,
    val room_index: Int,
    val location: String? = null,
    val photo_count: Int,
    val spots: List<SetupSpot>
)
