package app.jobs

/**
 * Drops everything from the first '?' onwards, so the query string is ignored.
 */
class QueryStripper : y2.b_2<String> {
    override fun a(data: String, ctx: C2.o_2): String {
        // "a/b?x=1" becomes "a/b". Input without '?' is returned unchanged.
        val query = data.indexOf('?')
        return if (query >= 0) data.substring(0, query) else data
    }
}
