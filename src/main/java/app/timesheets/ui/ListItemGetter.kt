package app.timesheets.ui

// Looks up the item at the index (failing when it is out of range) and always yields null.
class ListItemGetter(private val items: List<*>) : (Int) -> Any? {
    /** The form the supplies list builds it in; [kind] names the list it serves and changes nothing. */
    constructor(items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : this(items)

    override fun invoke(index: Int): Any? {
        // The value is discarded; indexing only throws when the index is outside 0 until size.
        items[index]
        return null
    }
}
