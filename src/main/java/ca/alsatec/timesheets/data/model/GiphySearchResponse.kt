/*
 * Wraps a list of GiphyGif results in one gifs field.
 */
package ca.alsatec.timesheets.data.model

data class GiphySearchResponse(
    val gifs: List<GiphyGif>
)
