/*
 * Returns a function that URL-encodes an address and opens it in a map app through a geo: query
 * intent.
 */
package app.timesheets.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

internal fun mapLauncher(context: Context): (String) -> Unit = { address: String ->
    val encoded = Uri.encode(address)
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$encoded"))
    context.startActivity(intent)
}
