package ca.alsatec.timesheets

import android.app.Application
import android.os.Build
import app.jobs.LazyProvider
import app.jobs.QueryStripper
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import q2.c_2
import q2.g_2
import H2.l_2

class AlsaTecApp : Application(), SingletonImageLoader.Factory {
    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun newImageLoader(context: PlatformContext): ImageLoader {
        return g_2(this).apply {
            val interceptors = mutableListOf<Any>()
            val fetchers = mutableListOf<Any>()
            val keyers = mutableListOf<Any>()
            val mappers = mutableListOf<Any>()
            val decoders = mutableListOf<Any>()
            // API 28 and above adds AnimatedImageDecoder as the decoder; older versions get
            // GifDecoder instead. Exactly one of the two is ever added.
            val gifDecoder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                AnimatedImageDecoder.Factory()
            } else {
                GifDecoder.Factory()
            }
            decoders.add(gifDecoder)
            val stripper = QueryStripper()
            val keyedType = String::class.java
            // The only keyer pairs QueryStripper with String's class. Interceptors, fetchers and
            // mappers stay empty.
            keyers.add(Pair(stripper, keyedType))
            val interceptorList = interceptors.toList()
            val fetcherList = fetchers.toList()
            val keyerList = keyers.toList()
            val mapperList = mappers.toList()
            val decoderList = decoders.toList()
            d = c_2(interceptorList, fetcherList, keyerList, mapperList, decoderList)
            c = lazy(LazyProvider(this@AlsaTecApp, 0))
            // The current options' fields are read here and passed on unchanged, so the rebuilt
            // options differ from them only in the third flag (respectCacheHeaders).
            val options = e
            val addLastModifiedToFileCacheKey = options.a
            val networkObserverEnabled = options.b
            val bitmapFactoryMaxParallelism = options.d
            val bitmapFactoryExifOrientationPolicy = options.e
            // Same options, with the third flag switched off
            e = l_2(addLastModifiedToFileCacheKey, networkObserverEnabled, false, bitmapFactoryMaxParallelism, bitmapFactoryExifOrientationPolicy)
        }.a()
    }
}
