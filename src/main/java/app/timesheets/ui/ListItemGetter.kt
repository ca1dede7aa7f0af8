package app.timesheets.ui

// Looks up the item at the index (failing when it is out of range) and always yields null.
class ListItemGetter(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The value is discarded; indexing only throws when the index is outside 0 until size.
        items[index]
        return null
    }
}
