/** Compose foundation's Orientation (androidx.compose.foundation.gestures) under its minified package. */
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
