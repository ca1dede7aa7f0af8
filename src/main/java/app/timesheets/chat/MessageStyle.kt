package app.timesheets.chat

import coil3.ImageLoader

/** What the job chat's bubbles draw with beyond the message itself: the image loader for photos and GIFs. */
class MessageStyle(val imageLoader: ImageLoader)
