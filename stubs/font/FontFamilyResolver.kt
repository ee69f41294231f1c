/** Compose UI text's FontFamily.Resolver (androidx.compose.ui.text.font) under its minified package. */
package font

typealias FontFamilyResolver = androidx.compose.ui.text.font.FontFamily.Resolver
