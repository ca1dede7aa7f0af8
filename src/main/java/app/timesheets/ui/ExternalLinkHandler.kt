package app.timesheets.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

/**
 * type 0 treats value as a place to search for on a map. Every other type treats value as a web
 * address.
 */
class ExternalLinkHandler(
    @JvmField val context: Context,
    @JvmField val type: Int,
    @JvmField val value: String,
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        when (this.type) {
            0 -> {
                val context = this.context
                val query = this.value
                // The query is encoded once and reused by both attempts. For example, "12 Main St"
                // becomes "12%20Main%20St".
                val encoded = Uri.encode(query)
                try {
                    // geo:0,0 with q asks a maps app to search the query rather than show a
                    // coordinate. With no maps app this throws, unlike a chooser, which always opens.
                    context.startActivity(Intent("android.intent.action.VIEW",
                            Uri.parse("geo:0,0?q=" + encoded)))
                } catch (e: Exception) {
                    // No maps app available: fall back to the web search.
                    try {
                        // If this second attempt also fails, the error is swallowed and the tap
                        // does nothing.
                        context.startActivity(Intent("android.intent.action.VIEW",
                                Uri.parse("https://www.google.com/maps/search/?api=1&query=" + encoded)))
                    } catch (e1: Exception) {
                    }
                }
            }
            else -> {
                val context = this.context
                val url = this.value
                val urlString = if (!url.startsWith("http", true)) "https://" + url else url
                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(urlString)))
                } catch (e: Exception) {
                    // No app can open the link.
                }
            }
        }
    }
}
