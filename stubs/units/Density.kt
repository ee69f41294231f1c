/** Compose UI unit's Density (androidx.compose.ui.unit) under its minified package. */
package units

typealias Density = androidx.compose.ui.unit.Density
