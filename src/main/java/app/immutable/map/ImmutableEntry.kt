/*
 * Read-only Map.Entry whose final equals, hashCode and toString follow the Map.Entry contract: it
 * equals any entry with an equal key and value, and it hashes as key xor value, with null counted
 * as 0.
 */
package app.immutable.map

open class ImmutableEntry<out K, out V>(
    final override val key: K,
    open override val value: V
) : Map.Entry<K, V> {


    final override fun equals(other: Any?): Boolean {
        return other is Map.Entry<*, *>
                && other.key == key && other.value == value
    }


    final override fun hashCode(): Int {
        val keyHash = key?.hashCode() ?: 0
        val valueHash = value?.hashCode() ?: 0
        return keyHash xor valueHash
    }


    final override fun toString(): String = "$key=$value"
}
