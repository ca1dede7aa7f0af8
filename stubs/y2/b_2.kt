// Stand-in: y2.b_2, coil 2's Keyer (key renamed a) on coil3's Keyer; key forwards to a.
package y2

import coil3.key.Keyer
import coil3.request.Options

interface b_2<T : Any> : Keyer<T> {
    fun a(data: T, ctx: Options): String?

    override fun key(data: T, options: Options): String? = a(data, options)
}
