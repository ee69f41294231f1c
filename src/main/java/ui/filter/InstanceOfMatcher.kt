/*
 * Decides whether an item fits a delegate: kind 0 matches AltaRaContract, other kinds match
 * ListEntry.
 */
package ui.filter

import app.cards.AltaRaContract
import listentries.ListEntry

class InstanceOfMatcher(private val kind: Int) : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(p1: Any?, p2: List<Any?>, p3: Int): Boolean {
        val next = p1
        return when (kind) {
            0 -> next is AltaRaContract
            else -> next is ListEntry
        }
    }
}
