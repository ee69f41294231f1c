/*
 * Subclasses print as, and hash by, their simple class name.
 */
package app.base2

abstract class NamedBase {
    final override fun hashCode() = toString().hashCode()
    final override fun toString() = this::class.simpleName!!
}
