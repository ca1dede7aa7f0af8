// Stand-in: app.collect.MutableExtendedMap, the vendored kotlinx.collections.immutable PersistentMap.Builder view that app/immutable/map names; minimal stand-in.
package app.collect

interface MutableExtendedMap<K, V> : MutableMap<K, V> {
    /** A mutable view whose owner is the persistent map it currently stands for. */
    interface MutableExtendedMapView<K, V> : MutableMap<K, V> {
        val owner: Map<K, V>
    }
}
