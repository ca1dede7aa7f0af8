// Stand-in: androidx.compose.ui.text.o_2, LinkInteractionListener with onClick renamed a; onClick forwards to a.
package androidx.compose.ui.text

interface o_2 : LinkInteractionListener {
    fun a(link: LinkAnnotation)

    override fun onClick(link: LinkAnnotation) = a(link)
}
