/*
 * Wraps a list of SetupRoom values in one object.
 */
package ca.alsatec.timesheets.data.model

data class SetupRoomsResponse(val rooms: List<SetupRoom>)
