// Stand-in: q2.g_2, coil 2's ImageLoader.Builder with its fields as R8 named them (c call factory, d component registry, e options; a() = build()); a() builds a coil3 ImageLoader from them.
package q2

import android.content.Context
import coil3.ImageLoader
import coil3.decode.Decoder
import coil3.fetch.Fetcher
import coil3.intercept.Interceptor
import coil3.key.Keyer
import coil3.map.Mapper
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import okhttp3.Call

class g_2(context: Context) {
    private val context: Context = context.applicationContext

    /** callFactory: a Lazy of the OkHttp Call.Factory (null: coil3's own). */
    @JvmField
    var c: Lazy<*>? = null

    /** componentRegistry */
    @JvmField
    var d: c_2? = null

    /** options (respectCacheHeaders = false is coil3's default behaviour: it reads no cache headers) */
    @JvmField
    var e: H2.l_2 = H2.l_2()

    /** build() */
    @Suppress("UNCHECKED_CAST")
    fun a(): ImageLoader = ImageLoader.Builder(context).components {
        val registry = d
        if (registry != null) {
            registry.interceptors.forEach { add(it as Interceptor) }
            registry.fetchers.forEach { val (factory, type) = it as Pair<*, *>; add(factory as Fetcher.Factory<Any>, (type as Class<Any>).kotlin) }
            registry.keyers.forEach { val (keyer, type) = it as Pair<*, *>; add(keyer as Keyer<Any>, (type as Class<Any>).kotlin) }
            registry.mappers.forEach { val (mapper, type) = it as Pair<*, *>; add(mapper as Mapper<Any, *>, (type as Class<Any>).kotlin) }
            registry.decoders.forEach { add(it as Decoder.Factory) }
        }
        val callFactory = c
        if (callFactory != null) {
            add(OkHttpNetworkFetcherFactory(callFactory = { callFactory.value as Call.Factory }))
        }
    }.build()
}
