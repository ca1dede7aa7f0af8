/*
 * Wraps Android Log calls in a level check and turns an offset plus a size into a Rect. Logging
 * happens when the message level reaches logLevel, or when Log.isLoggable allows it for the tag.
 */
package app.log

import android.util.Log
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object AppLog {

    /**
     * Right and bottom are offset plus size; e.g. offset (10, 20) and size 30x40 give Rect(10, 20,
     * 40, 60).
     */
    fun rectOf(offset: Offset, size: Size): Rect =
        Rect(offset.x, offset.y, size.width + offset.x, size.height + offset.y)

    fun error(tag: String, message: String) {
        if (isLoggable(Log.ERROR, tag)) Log.e(tag, message)
    }

    fun errorWithThrowable(tag: String, message: String, throwable: Throwable) {
        if (isLoggable(Log.ERROR, tag)) Log.e(tag, message, throwable)
    }

    fun warn(tag: String, message: String) {
        if (isLoggable(Log.WARN, tag)) Log.w(tag, message)
    }

    fun warnWithThrowable(tag: String, message: String, throwable: Throwable) {
        if (isLoggable(Log.WARN, tag)) Log.w(tag, message, throwable)
    }

    fun debug(tag: String, message: String) {
        if (isLoggable(Log.DEBUG, tag)) Log.d(tag, message)
    }

    var logLevel: Int = Log.DEBUG

    /**
     * Either check is enough. E.g. with logLevel set to Log.WARN, debug messages still print if
     * the platform enables DEBUG for that tag.
     */
    fun isLoggable(level: Int, tag: String): Boolean = logLevel <= level || Log.isLoggable(tag, level)
}
