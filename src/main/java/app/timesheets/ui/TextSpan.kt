package app.timesheets.ui

/**
 * A range of text marked with a link kind and its payload.
 */
data class TextSpan(
    val start: Int,
    val end: Int,
    val kind: LinkEntityType,
    val payload: String,
)

/** The chat text's links and mentions are spans of this kind. */
typealias LinkSpan = TextSpan
