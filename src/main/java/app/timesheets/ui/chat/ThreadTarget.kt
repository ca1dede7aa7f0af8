package app.timesheets.ui.chat

/** The image loader a thread's message row draws its photo or GIF with. */
typealias ThreadTarget = coil3.ImageLoader
