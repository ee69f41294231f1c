/** Compose UI text's classes that the merged ViewBindingFactory names without a package. */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package pay.ui.binding

typealias ParagraphStyle = androidx.compose.ui.text.ParagraphStyle
typealias SpanStyle = androidx.compose.ui.text.SpanStyle
typealias TextRange = androidx.compose.ui.text.TextRange
typealias UrlTag = androidx.compose.ui.text.UrlAnnotation
typealias VerbatimTag = androidx.compose.ui.text.VerbatimTtsAnnotation
