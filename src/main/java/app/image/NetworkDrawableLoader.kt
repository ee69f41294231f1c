package app.image

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import dispatchers.AppDispatchers
import okhttp3.OkHttpClient
import okhttp3.Request

/** Loads an image by its address into a drawable, blocking the calling (io) thread; null when it fails. */
class NetworkDrawableLoader(
    private val context: Context,
    @JvmField val dispatchers: AppDispatchers,
) {
    private val client = OkHttpClient()

    fun loadDrawable(imageId: String): Drawable? =
        runCatching {
            client.newCall(Request.Builder().url(imageId).build()).execute().use { response ->
                BitmapFactory.decodeStream(response.body!!.byteStream())?.let { BitmapDrawable(context.resources, it) }
            }
        }.getOrNull()
}
