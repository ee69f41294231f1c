/** Compose UI's VelocityTracker (androidx.compose.ui.input.pointer.util) under its minified package. */
package velocity

typealias VelocityTracker = androidx.compose.ui.input.pointer.util.VelocityTracker
