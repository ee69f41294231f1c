package app.image

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import dispatchers.AppDispatchers
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loads an image from the network as a drawable: its bytes over [client], decoded to a bitmap.
 * The call blocks; callers run it on [dispatchers]' io.
 */
class NetworkDrawableLoader(
    private val context: Context,
    private val client: OkHttpClient,
    @JvmField val dispatchers: AppDispatchers,
) {
    /** The image at [url], or null when it can't be fetched or decoded. */
    fun loadDrawable(url: String): Drawable? {
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val bytes = if (response.isSuccessful) response.body?.bytes() else null
                val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                bitmap?.let { BitmapDrawable(context.resources, it) }
            }
        } catch (e: IOException) {
            null
        }
    }
}
