package androidx.compose.ui.graphics

/** Compose UI graphics' Color(Long) under a minified name: an ARGB long packed into Color's value. */
object a_2 {
    @JvmStatic
    fun b(color: Long): Long = Color(color).value.toLong()
}
