/** Compose UI unit's text unit (androidx.compose.ui.unit) under its minified package. */
package units

typealias TextUnit = androidx.compose.ui.unit.TextUnit
