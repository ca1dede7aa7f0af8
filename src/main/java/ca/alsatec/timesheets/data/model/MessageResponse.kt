package ca.alsatec.timesheets.data.model

// Generic responses
data class MessageResponse(val message: String)
