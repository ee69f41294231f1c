/** Compose UI text's field value (androidx.compose.ui.text.input) under its minified package. */
package input

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
