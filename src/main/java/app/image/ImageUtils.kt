/*
 * Top-level helpers and constants for image loading that pick bitmap configs by API level, derive
 * MIME types from URLs, and attach one lazily created RequestManager to a View through a view tag.
 * The functions do not call each other and share no state beyond that tag.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import app.request.RequestManager
import app.size.Size
import java.io.Closeable
import java.io.File
import kotlin.jvm.internal.j_2
import okhttp3.Headers
import ru.cloudpayments.sdk.R

/**
 * RGBA_F16 is only offered from API 26; older devices get ARGB_8888 alone.
 */
val allowedConfigs: Array<Bitmap.Config> = if (Build.VERSION.SDK_INT >= 26) {
    arrayOf(
        Bitmap.Config.ARGB_8888,
        Bitmap.Config.RGBA_F16
    )
} else {
    arrayOf(Bitmap.Config.ARGB_8888)
}

/**
 * Bitmap.Config.HARDWARE exists only from API 26, so older levels fall back to ARGB_8888.
 */
val hardwareConfig: Bitmap.Config =
    if (Build.VERSION.SDK_INT < 26) Bitmap.Config.ARGB_8888 else Bitmap.Config.HARDWARE

val defaultHeaders: Headers = Headers.Builder().build()

/**
 * Runtime exceptions from close() still propagate; only checked exceptions are swallowed.
 */
fun Closeable.closeQuietly() {
    try {
        this.close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (throwable: Exception) {
        // Ignored
    }
}

/**
 * Example: "img/a/photo.jpg?w=1#top" drops the fragment, then the query, keeps "photo.jpg" and
 * yields extension "jpg"; a name without a dot yields an empty extension.
 */
fun MimeTypeMap.getMimeType(url: String?): String? {
    if (url.isNullOrBlank()) return null
    val extension = url
        .substringBefore('#') // Strip the fragment.
        .substringBefore('?') // Strip the query.
        .substringAfterLast('/') // Get the last path segment.
        .substringAfterLast('.', missingDelimiterValue = "") // Get the file extension.
    return getMimeTypeFromExtension(extension) // Extract the MIME type.
}

/**
 * The unsynchronized read is a fast path; the second read inside the lock keeps two threads from
 * each creating and registering a manager on the same view.
 */
fun View.getRequestManager(): RequestManager {
    val existing = getTag(R.id.coil_request_manager) as? RequestManager
    if (existing != null) return existing

    return synchronized(this) {
        val manager = getTag(R.id.coil_request_manager) as? RequestManager
        if (manager != null) {
            manager
        } else {
            val newManager = RequestManager(this)
            addOnAttachStateChangeListener(newManager)
            setTag(R.id.coil_request_manager, newManager)
            newManager
        }
    }
}

/**
 * mkdirs() recreates the directory if it was deleted; its result is ignored because the directory
 * may already exist.
 */
fun Context.getCacheDirectory(): File {
    val cacheDirectory = checkNotNull(cacheDir) { "cacheDir == null" }
    cacheDirectory.mkdirs()
    return cacheDirectory
}

fun j_2.getDimension(scaleType: ViewSizeResolver.ScaleType): Int {
    if(this is Size) return this.pixels

    // First scale type maps to the minimum, second to the maximum
    return when(scaleType.ordinal) {
        0 -> Int.MIN_VALUE
        1 -> Int.MAX_VALUE
        else -> throw NoWhenBranchMatchedException()
    }
}
