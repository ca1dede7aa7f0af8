// Stand-in: q2.c_2, coil 2's ComponentRegistry(interceptors, fetchers, keyers, mappers, decoders); the lists are handed to coil3's ComponentRegistry.Builder by q2.g_2.
package q2

class c_2(
    @JvmField val interceptors: List<Any?>,
    @JvmField val fetchers: List<Any?>,
    @JvmField val keyers: List<Any?>,
    @JvmField val mappers: List<Any?>,
    @JvmField val decoders: List<Any?>,
)
