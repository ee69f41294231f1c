package sentinels

import androidx.compose.runtime.Composer

/** Compose runtime's Composer.Empty under its minified name: "nothing remembered". */
object Sentinels {
    @JvmField
    val empty: Any = Composer.Empty
}
