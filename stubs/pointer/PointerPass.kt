/** Compose UI's PointerEventPass (androidx.compose.ui.input.pointer) under its minified package. */
package pointer

typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass
