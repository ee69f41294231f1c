package app.flow6

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import views.ViewFinder

/** This many dp in pixels on the context's screen. */
fun Int.getPixels(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)

/** The drawable with its bounds set to the two dimension resources, for setCompoundDrawables. */
fun Context.getScaledDrawable(res: Int, widthRes: Int, heightRes: Int): Drawable =
    loadDrawable(res, this).apply {
        setBounds(0, 0, resources.getDimensionPixelSize(widthRes), resources.getDimensionPixelSize(heightRes))
    }

/** Whether the configuration is in night mode. */
fun Resources.isDarkMode(): Boolean = ViewFinder.isDarkTheme(this)

fun loadDrawable(res: Int, context: Context): Drawable = context.getDrawable(res)!!
