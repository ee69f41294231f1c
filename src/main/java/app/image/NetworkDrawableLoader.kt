package app.image

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import java.net.URL

/** Loads an image from its address into a drawable; callers run it on dispatchers.io. */
class NetworkDrawableLoader(private val context: Context, dispatchers: ConfigStore) {
    val dispatchers = dispatchers as AppDispatchers

    /** Null when the answer is not an image. */
    fun loadDrawable(url: String): Drawable? {
        val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) } ?: return null
        return BitmapDrawable(context.resources, bitmap)
    }
}
