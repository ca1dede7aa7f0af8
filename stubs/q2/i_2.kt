// Stand-in: q2.i_2, coil 2's ImageLoaderFactory (newImageLoader() renamed a) on coil3's SingletonImageLoader.Factory; newImageLoader forwards to a.
package q2

import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader

interface i_2 : SingletonImageLoader.Factory {
    fun a(): ImageLoader

    override fun newImageLoader(context: PlatformContext): ImageLoader = a()
}
