/** Compose runtime's saver scope (androidx.compose.runtime.saveable) under its minified package. */
package saveable

typealias SaverScope = androidx.compose.runtime.saveable.SaverScope
