package app.timesheets.ui.state

/** The image loader a GIF grid draws its previews with. */
typealias ScreenState = coil3.ImageLoader
