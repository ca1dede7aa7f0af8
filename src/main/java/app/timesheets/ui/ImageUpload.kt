package app.timesheets.ui

/** A picked image ready to upload: the same bytes, content type, message type and file name as a chat attachment. */
typealias ImageUpload = PendingAttachment
