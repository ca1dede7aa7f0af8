// Stand-in: R8 names of compose-ui text types; each forwards to the real one.
package androidx.compose.ui.text

typealias n_2 = LinkAnnotation

/** AnnotatedString(text) as R8 shrank its constructor: f_2(defaultMask, text, null). */
@Suppress("UNUSED_PARAMETER")
fun f_2(defaultMask: Int, text: String, spanStyles: List<AnnotatedString.Range<SpanStyle>>?): AnnotatedString =
    AnnotatedString(text)
