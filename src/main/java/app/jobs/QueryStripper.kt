package app.jobs

import coil3.key.Keyer
import coil3.request.Options

/**
 * Drops everything from the first '?' onwards, so the query string is ignored.
 */
class QueryStripper : Keyer<String> {
    override fun key(data: String, options: Options): String {
        // "a/b?x=1" becomes "a/b". Input without '?' is returned unchanged.
        val query = data.indexOf('?')
        return if (query >= 0) data.substring(0, query) else data
    }
}
