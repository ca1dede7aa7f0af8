/*
 * Depth-first walk over a hash trie, kept as a stack of cursors with one per depth. index names
 * the cursor whose current entry comes next. A node's buffer holds its entries first, using
 * dataSize slots at two per entry, and its child nodes after them. advance finds the next entry by
 * descending through findLeaf or by backing up to parents. The constructor already positions the
 * walk on the first entry, so hasNext only returns hasMore.
 */
package app.immutable.map

abstract class TrieNodeBaseIterator<K, V, T>(
    root: TrieNode<K, V>,
    val path: Array<TrieCursor<K, V, T>>
) : Iterator<T> {
    private var hasMore = true
    protected var index = 0

    init {
        path[0].reset(root.buffer, root.dataMap.countOneBits() * 2, 0)
        advance()
    }

    protected fun advance() {
        var currentIndex = index

        // The current cursor still has entries left
        if (path[currentIndex].index < path[currentIndex].dataSize) return

        // Walk back up the path until a cursor with remaining entries or child nodes is found
        while (currentIndex > -1) {
            var nextIndex = findLeaf(currentIndex)
            // Nothing usable was found below the current slot, so the cursor steps to the next
            // slot and tries once more.
            if (nextIndex == -1 && path[currentIndex].index < path[currentIndex].buffer.size) {
                path[currentIndex].index++
                nextIndex = findLeaf(currentIndex)
            }
            if (nextIndex != -1) {
                index = nextIndex
                return
            }
            // The finished level is cleared, and the parent's cursor moves past the child it just
            // covered.
            if (currentIndex > 0) path[currentIndex - 1].index++
            path[currentIndex].reset(TrieNode.EMPTY.buffer, 0, 0)
            currentIndex--
        }

        // Reached only after every level, down to depth 0, is exhausted.
        hasMore = false
    }

    /**
     * Returns the depth of the first cursor that has an entry at or below currentIndex's position,
     * resetting the deeper cursors on the way down. Returns -1 when this cursor has neither
     * entries nor children left.
     */
    private fun findLeaf(currentIndex: Int): Int {
        if (path[currentIndex].index < path[currentIndex].dataSize) return currentIndex
        if (path[currentIndex].index < path[currentIndex].buffer.size) {
            val node = path[currentIndex].buffer[path[currentIndex].index] as TrieNode<K, V>
            // Nodes below this depth keep all of their buffer as entries
            if (currentIndex == 6) {
                path[currentIndex + 1].reset(node.buffer, node.buffer.size, 0)
            } else {
                path[currentIndex + 1].reset(
                    node.buffer,
                    node.dataMap.countOneBits() * 2,
                    0
                )
            }
            return findLeaf(currentIndex + 1)
        } else {
            return -1
        }
    }

    final override fun hasNext(): Boolean = hasMore


    override fun next(): T {
        if (!hasMore) throw NoSuchElementException()
        val result = path[index].next()
        // advance runs after the result is taken, so hasNext already reflects whether another
        // entry exists.
        advance()
        return result
    }
}
