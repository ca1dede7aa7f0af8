package app.timesheets.viewmodel

/** The job chat's message list draws its bubbles with this ([app.timesheets.chat.MessageStyle]). */
typealias ChatViewModel = app.timesheets.chat.MessageStyle
