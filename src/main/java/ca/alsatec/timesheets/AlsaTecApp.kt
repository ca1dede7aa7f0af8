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

class AlsaTecApp : Application(), SingletonImageLoader.Factory {
    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun newImageLoader(context: PlatformContext): ImageLoader {
        return ImageLoader.Builder(this).apply {
            // API 28 and above adds AnimatedImageDecoder as the decoder; older versions get
            // GifDecoder instead. Exactly one of the two is ever added.
            val gifDecoder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                AnimatedImageDecoder.Factory()
            } else {
                GifDecoder.Factory()
            }
            val stripper = QueryStripper()
            // The only keyer pairs QueryStripper with String's class. No interceptors, fetchers or
            // mappers are added.
            components {
                add(gifDecoder)
                add(stripper, String::class)
            }
            memoryCache(LazyProvider(this@AlsaTecApp, 0))
            // Cache headers are not respected: coil3 reads none by default.
        }.build()
    }
}
