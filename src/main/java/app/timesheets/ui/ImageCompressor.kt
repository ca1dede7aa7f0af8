/*
 * Reads an image from a content Uri and returns it as JPEG bytes, or null if anything fails.
 * compress opens the Uri three times: to read only the dimensions, to decode with a power-of-two
 * sample size, and to read the EXIF orientation. The decoded bitmap is then rotated to match EXIF,
 * scaled so its longer side is at most 1600 pixels, and encoded at quality 80.
 */
package app.timesheets.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import java.io.ByteArrayOutputStream

class ImageCompressor(
    val context: Context,
    val uri: Uri,
) {
    fun compress(): ByteArray? {
        try {
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, opts)
            }
            val origW = opts.outWidth
            val origH = opts.outHeight
            // Non-positive bounds mean the stream could not be opened or was not decodable as an
            // image.
            if (origW <= 0 || origH <= 0) return null

            val MAX_DIM = 1600
            val MAX_OUTPUT = 3200 // decode bound before scaling
            val maxDim = maxOf(origW, origH)
            var inSample = 1
            // Integer division, doubling until the sampled longer side fits: for 8000x6000, 8000
            // and 4000 exceed 3200, so inSample becomes 4 and decoding yields about 2000x1500.
            while (maxDim / inSample > MAX_OUTPUT) inSample *= 2

            val decodeOpts = BitmapFactory.Options().apply { inSampleSize = inSample }
            var bitmap = context.contentResolver.openInputStream(uri)?.use { input ->
                BitmapFactory.decodeStream(input, null, decodeOpts)
            } ?: return null

            // Fix orientation from EXIF
            val exifOrientation = context.contentResolver.openInputStream(uri)?.use { input ->
                ExifInterface(input).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } ?: ExifInterface.ORIENTATION_NORMAL
            val matrix = Matrix()
            // Only the three pure rotations are applied; any other orientation value leaves the
            // bitmap unchanged.
            when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    matrix.postRotate(180f)
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    matrix.postRotate(90f)
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    matrix.postRotate(270f)
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
            }

            // Scale down if needed
            val bw = bitmap.width
            val bh = bitmap.height
            if (maxOf(bw, bh) > MAX_DIM) {
                // Runs after rotation, so it uses post-rotation sides: 2000x1500 gives ratio 0.8
                // and a 1600x1200 result, keeping the aspect ratio.
                val ratio = MAX_DIM.toFloat() / maxOf(bw, bh)
                val newW = (bw * ratio).toInt()
                val newH = (bh * ratio).toInt()
                bitmap = Bitmap.createScaledBitmap(bitmap, newW, newH, true)
            }

            val baos = ByteArrayOutputStream()
            return baos.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
                it.toByteArray()
            }
        } catch (_: Exception) {
            // Any exception from opening streams, decoding, transforming or encoding ends in the
            // same null as missing input.
            return null
        }
    }
}
