// Stand-in: t2.w_2 and t2.t_2, coil 2's coil-gif decoder factories (ImageDecoderDecoder.Factory, GifDecoder.Factory); forward to coil3-gif's AnimatedImageDecoder.Factory and GifDecoder.Factory.
package t2

import coil3.decode.Decoder
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder

/** ImageDecoderDecoder.Factory() (API 28+) */
fun w_2(): Decoder.Factory = AnimatedImageDecoder.Factory()

/** GifDecoder.Factory() */
fun t_2(): Decoder.Factory = GifDecoder.Factory()
