/*
 * Iterates a builder's trie and supports removal. It records each key before returning it, deletes
 * that key through the builder, then rebuilds the cursor path by walking down to the next key in
 * the changed trie. It throws ConcurrentModificationException once the builder's modCount differs
 * from the value it last saw. Its own remove resyncs that value.
 */
package app.immutable.map

import androidx.camera.core.impl.utils.executor.f_2

open class PersistentHashMapBuilderIterator<K, V, T>(
    private val builder: PersistentHashMapBuilder<K, V>,
    path: Array<TrieCursor<K, V, T>>
) : TrieNodeBaseIterator<K, V, T>(builder.root, path), MutableIterator<T> {
    private var lastKey: K? = null
    private var canRemove = false
    private var expectedModCount = builder.modCount


    final override fun next(): T {
        if(expectedModCount != builder.modCount) throw ConcurrentModificationException()
        if(!hasNext()) throw NoSuchElementException()
        // The key has to be captured here, before super.next() moves the cursor past it.
        lastKey = path[index].buffer[path[index].index] as K
        canRemove = true
        return super.next()
    }


    final override fun remove() {
        if (!canRemove) throw IllegalStateException()

        // The following key is read before the removal, because the removal rewrites root and the
        // old path no longer fits it. When no key follows, no re-seek is needed.
        if (hasNext()) {
            val oldKey = path[index].buffer[path[index].index] as K
            builder.remove(lastKey as K)
            seekKey(oldKey?.hashCode() ?: 0, builder.root, oldKey, 0)
        } else builder.remove(lastKey as K)

        lastKey = null
        canRemove = false
        expectedModCount = builder.modCount
    }


    /**
     * Consumes five hash bits per depth and resets each level's cursor so that path[index] ends on
     * key's entry. It assumes key is present in the trie.
     */
    private fun seekKey(hash: Int, node: TrieNode<K, V>, key: K, depth: Int) {
        val shift = depth * 5

        // Past the last hash level the node holds colliding keys, searched linearly
        if (shift > 30) {
            path[depth].reset(node.buffer, node.buffer.size, 0)
            while (path[depth].buffer[path[depth].index] != key) path[depth].index += 2
            index = depth
            return
        }

        val keyPositionMask = (1 shl f_2.B(hash, shift))

        if (node.hasEntryAt(keyPositionMask)) {
            val keyIndex = node.entryKeyIndex(keyPositionMask)
            // Entries take two buffer slots each, so the data region is twice the entry count.
            path[depth].reset(node.buffer, node.dataMap.countOneBits() * 2, keyIndex)
            index = depth
        } else {
            val bufferIndex = node.nodeIndex(keyPositionMask)
            val buffer = node.nodeAtIndex(bufferIndex)
            // The parent cursor is left on the child's slot so that later advancing resumes after
            // that child.
            path[depth].reset(node.buffer, node.dataMap.countOneBits() * 2, bufferIndex)
            seekKey(hash, buffer, key, depth + 1)
        }
    }
}
