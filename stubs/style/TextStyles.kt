/** Compose UI text's style classes (androidx.compose.ui.text.style) under their minified package. */
package style

typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration
typealias TextGeometricTransform = androidx.compose.ui.text.style.TextGeometricTransform
typealias TextIndent = androidx.compose.ui.text.style.TextIndent
