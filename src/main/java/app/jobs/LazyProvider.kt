/*
 * Supplies one image loader part on demand, by kind. Kind 0 builds a new memory cache on every
 * call, and any other kind gives null.
 */
package app.jobs

import android.content.Context
import coil3.memory.MemoryCache

/**
 * The image loader's deferred parts, made on first use. kind 0 is the memory cache, a quarter of
 * the memory the app may use.
 */
class LazyProvider(private val context: Context, private val kind: Int) : () -> MemoryCache? {
    override fun invoke(): MemoryCache? = when (kind) {
        0 -> MemoryCache.Builder().maxSizePercent(context, 0.25).build()
        else -> null
    }
}
