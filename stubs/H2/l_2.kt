// Stand-in: H2.l_2, coil 2's ImageLoaderOptions (a addLastModifiedToFileCacheKey, b networkObserverEnabled, c respectCacheHeaders, d bitmapFactoryMaxParallelism, e bitmapFactoryExifOrientationPolicy), read by q2.g_2.
package H2

class l_2(
    @JvmField val a: Boolean = true,
    @JvmField val b: Boolean = true,
    @JvmField val c: Boolean = true,
    @JvmField val d: Int = 4,
    @JvmField val e: Any? = null,
)
