/*
 * Mutable map view over a PersistentHashMap trie. Each edit replaces root with the result of a
 * TrieNode mutable operation, and the builder passes itself into that call. The trie reports back
 * through oldValue, ownership and updateSize. The size is kept in currentSize, and each size
 * change bumps modCount, which iterators check. Reading owner freezes the edits into a
 * PersistentHashMap, or reuses the last one if root is unchanged, and starts a fresh ownership
 * token for later edits.
 */
package app.immutable.map

import app.collect.MutableExtendedMap
import app.immutable.internal.MutabilityOwnership
import app.immutable.internal.MutationCounter

open class PersistentHashMapBuilder<K, V>(
    private var map: PersistentHashMap<K, V>
) : AbstractMutableMap<K, V>(), MutableExtendedMap.MutableExtendedMapView<K, V>{
    /**
     * Written by the trie during put and remove. It is reset to null before each of those calls,
     * so the returned value belongs only to that call.
     */
    var oldValue: V? = null
    var modCount = 0
    var ownership = MutabilityOwnership()
    var root = map.node
    private var currentSize = map.size


    override val size: Int
        get() = currentSize


    override val owner: PersistentHashMap<K, V>
        get() {
            // This is a reference comparison. An unchanged root means nothing was edited since the
            // last freeze, so the existing map is returned as is.
            val owner = if(root !== map.node) {
                PersistentHashMap<K, V>(root, currentSize).also {
                    ownership = MutabilityOwnership()
                }
            } else map

            // Caching the frozen map means a second read with no edits in between returns the same
            // instance.
            map = owner
            return owner
        }
    
    fun updateSize(newSize: Int) {currentSize = newSize; modCount++}
    

    final override fun clear() {
        root = TrieNode.EMPTY
        updateSize(0)
    }

    
    override fun containsKey(key: K): Boolean = root.containsKey(key, (key?.hashCode() ?: 0), 0)
    

    override fun get(key: K): V? = root.get(key, (key?.hashCode() ?: 0), 0)


    final override fun put(key: K, value: V): V? {
        oldValue = null
        root = root.mutablePut((key?.hashCode() ?: 0), key, value, 0, this)
        return oldValue
    }


    final override fun putAll(from: Map<out K, V>) {
        // Only a PersistentHashMap, or a builder frozen through its owner, takes the trie-merge
        // path. Any other map falls back to one put per entry.
        val fromOwner: PersistentHashMap<K, V>? =
            from as? PersistentHashMap<K, V>
                ?: (from as? PersistentHashMapBuilder<K, V>)?.owner

        if (fromOwner != null) {
            val mutationCounter = MutationCounter()
            mutationCounter.count = 0
            val oldSize = currentSize
            root = root.mutablePutAll(fromOwner.node, 0, mutationCounter, this)
            // The counter is taken as the number of incoming keys already present. For example, 10
            // entries plus 4 incoming with 1 overlap gives 10 + (4 - 1) = 13.
            val endSize = oldSize + (fromOwner.size - mutationCounter.count)
            if (oldSize != endSize) updateSize(endSize)
        } else super.putAll(from)
    }


    final override fun remove(key: K, value: V): Boolean {
        val oldSize = currentSize
        // A null result means the trie emptied, so EMPTY is used instead. Whether an entry was
        // removed is read from the change in size.
        root = root.mutableRemoveEntry((key?.hashCode() ?: 0), key, value, 0, this) ?: TrieNode.EMPTY
        return oldSize != currentSize
    }


    override fun remove(key: K): V? {
        oldValue = null
        root = root.mutableRemove((key?.hashCode() ?: 0), key, 0, this) ?: TrieNode.EMPTY
        return oldValue
    }



    /**
     * Each read builds a new entries view backed by this builder.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = PersistentHashMapBuilderEntries<K, V>(this)
}
