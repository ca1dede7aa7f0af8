// Stand-in: app.immutable.map TrieNode, TrieCursor, PersistentHashMap and PersistentHashMapBuilderEntries, the vendored kotlinx.collections.immutable internals that the (dead) app/immutable/map files name but the tree lacks; minimal stand-ins.
package app.immutable.map

import app.immutable.internal.MutationCounter

private fun unsupported(): Nothing = throw UnsupportedOperationException("library-internal stand-in")

/** The hash-array-mapped trie node: entries (key, value pairs) first in buffer, child nodes after them. */
class TrieNode<out K, out V>(
    @JvmField var dataMap: Int,
    @JvmField var nodeMap: Int,
    @JvmField var buffer: Array<Any?>,
) {
    fun hasEntryAt(positionMask: Int): Boolean = dataMap and positionMask != 0

    fun entryKeyIndex(positionMask: Int): Int = 2 * (dataMap and (positionMask - 1)).countOneBits()

    fun nodeIndex(positionMask: Int): Int = buffer.size - 1 - (nodeMap and (positionMask - 1)).countOneBits()

    @Suppress("UNCHECKED_CAST")
    fun nodeAtIndex(nodeIndex: Int): TrieNode<K, V> = buffer[nodeIndex] as TrieNode<K, V>

    // Lookups and mutations here all throw UnsupportedOperationException;
    // kotlinx.collections.immutable's TrieNode searches or rebuilds the trie instead.
    fun containsKey(key: @UnsafeVariance K, keyHash: Int, shift: Int): Boolean = unsupported()

    fun get(key: @UnsafeVariance K, keyHash: Int, shift: Int): V? = unsupported()

    fun mutablePut(keyHash: Int, key: @UnsafeVariance K, value: @UnsafeVariance V, shift: Int, owner: Any?): TrieNode<K, V> =
        unsupported()

    fun mutablePutAll(
        otherNode: TrieNode<@UnsafeVariance K, @UnsafeVariance V>,
        shift: Int,
        intersectionCounter: MutationCounter,
        owner: Any?,
    ): TrieNode<K, V> = unsupported()

    fun mutableRemove(keyHash: Int, key: @UnsafeVariance K, shift: Int, owner: Any?): TrieNode<K, V>? = unsupported()

    fun mutableRemoveEntry(keyHash: Int, key: @UnsafeVariance K, value: @UnsafeVariance V, shift: Int, owner: Any?): TrieNode<K, V>? =
        unsupported()

    companion object {
        @JvmField
        val EMPTY = TrieNode<Nothing, Nothing>(0, 0, emptyArray())
    }
}

/** One level of an iteration path through the trie. */
abstract class TrieCursor<K, V, out T> : Iterator<T> {
    @JvmField
    var buffer: Array<Any?> = TrieNode.EMPTY.buffer

    @JvmField
    var dataSize: Int = 0

    @JvmField
    var index: Int = 0

    fun reset(buffer: Array<Any?>, dataSize: Int, index: Int) {
        this.buffer = buffer
        this.dataSize = dataSize
        this.index = index
    }

    override fun hasNext(): Boolean = index < dataSize
}

/** The persistent map: its root node and size. */
class PersistentHashMap<K, V>(@JvmField val node: TrieNode<K, V>, override val size: Int) : AbstractMap<K, V>() {
    /**
     * Throws here; the library's map returns a working entries view.
     */
    override val entries: Set<Map.Entry<K, V>>
        get() = unsupported()
}

/** The entry set view of a builder. */
@Suppress("UNUSED_PARAMETER")
class PersistentHashMapBuilderEntries<K, V>(builder: Any) : AbstractMutableSet<MutableMap.MutableEntry<K, V>>() {
    /**
     * size and iterator throw here; the library reads the builder's size and walks its trie.
     */
    override val size: Int
        get() = unsupported()

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = unsupported()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = unsupported()
}
