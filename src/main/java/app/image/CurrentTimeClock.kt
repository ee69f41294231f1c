/*
 * Supplies the current wall-clock time in milliseconds as a plain function value.
 */
package app.image

object CurrentTimeClock: () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
