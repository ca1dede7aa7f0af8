/*
 * Decodes image bytes into a Bitmap whose longer side is at most 640 px. It reads the dimensions
 * first, then decodes again with a power-of-two sample size. Any exception yields null.
 */
package app.timesheets.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory

class BitmapDownscaler(
    private val bytes: ByteArray
) {

    fun decode(): Bitmap? {
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            // Example: for 3000×2000, maxDim is 3000. 3000/4 = 750 exceeds 640, but 3000/8 = 375
            // does not, so sampleSize is 8.
            val maxDim = maxOf(bounds.outWidth, bounds.outHeight)
            // Smallest power of two that brings the longer side down to 640 px or less.
            val sampleSize = generateSequence(1) { it * 2 }.first { maxDim / it <= 640 }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        } catch (e: Exception) {
            null
        }
    }

}
