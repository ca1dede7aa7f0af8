package app.timesheets.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import java.io.ByteArrayOutputStream

/**
 * Reads the image behind [uri]. Non-GIF images are re-encoded to JPEG at
 * quality 85; GIFs are kept as they are. Returns null when the content
 * can't be read.
 */
fun loadImageFromUri(context: Context, uri: Uri): ImageUpload? {
    return try {
        val resolver = context.contentResolver
        // An unknown type is treated as JPEG.
        val mime = resolver.getType(uri) ?: "image/jpeg"
        val input = resolver.openInputStream(uri) ?: return null
        val raw = input.use { stream ->
            val buffer = ByteArrayOutputStream(maxOf(8192, stream.available()))
            val chunk = ByteArray(8192)
            var read = stream.read(chunk)
            // read returns -1 only at end of stream.
            while (read >= 0) {
                buffer.write(chunk, 0, read)
                read = stream.read(chunk)
            }
            buffer.toByteArray()
        }
        // Try to recompress if it's an image (skip for gif — would lose animation)
        if (!mime.equals("image/gif") && !(raw.size > 3 && raw[0] == 'G'.code.toByte() && raw[1] == 'I'.code.toByte() && raw[2] == 'F'.code.toByte())) {
            val bitmap = BitmapFactory.decodeByteArray(raw, 0, raw.size)
            // decodeByteArray gives null when the bytes are not a decodable bitmap.
            if (bitmap != null) {
                val out = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
                ImageUpload(out.toByteArray(), "image/jpeg", "image", "image.jpg")
            } else {
                // Couldn't decode — send the original bytes
                ImageUpload(raw, "image/jpeg", "image", "image.jpg")
            }
        } else {
            ImageUpload(raw, "image/gif", "gif", "image.gif")
        }
    } catch (_: Exception) {
        // Any exception, including a failed open or read, gives null.
        null
    }
}
