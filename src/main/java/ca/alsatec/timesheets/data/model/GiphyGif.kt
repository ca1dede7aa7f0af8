/*
 * Describes one GIF with its id, title, preview and full URLs, and integer width and height.
 */
package ca.alsatec.timesheets.data.model

data class GiphyGif(
    val id: String,
    val title: String,
    val previewUrl: String,
    val url: String,
    val width: Int,
    val height: Int
)
