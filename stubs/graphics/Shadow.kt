/** Compose UI graphics' text shadow (androidx.compose.ui.graphics) under its minified package. */
package graphics

typealias Shadow = androidx.compose.ui.graphics.Shadow
