/*
 * Holds one cached upload: raw bytes, optional thumbnail, upload state and attempt count.
 */
package app.timesheets.ui

import android.graphics.Bitmap

data class Item(
    val id: String,
    val estimate: String,
    val roomId: Int,
    val bytes: ByteArray,
    val thumb: Bitmap?,
    val state: UploadStatus,
    val attempts: Int,
)
