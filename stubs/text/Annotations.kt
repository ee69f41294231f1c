/** Compose UI text's annotation classes (androidx.compose.ui.text) under their minified package. */
package text

typealias Range = androidx.compose.ui.text.AnnotatedString.Range<Any?>
typealias TtsAnnotation = androidx.compose.ui.text.TtsAnnotation
typealias VerbatimTtsAnnotation = androidx.compose.ui.text.VerbatimTtsAnnotation
