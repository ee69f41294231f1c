/*
 * Per-entry callback that sets a shared flag and hands the entry to the controller's
 * addEntryToBackStack with the stored arguments.
 */
package app.navigation4

import android.os.Bundle
import java.util.ArrayList
import kotlin.Unit

public class EntryBundler(
    private val seen: kotlin.jvm.internal.Ref.BooleanRef,
    private val entries: ArrayList<NavBackStackEntry>,
    private val lastIndex: kotlin.jvm.internal.Ref.IntRef,
    private val controller: NavController,
    private val args: Bundle?
) : kotlin.jvm.functions.Function1<NavBackStackEntry, Unit>
{
    public override fun invoke(
        entry: NavBackStackEntry
    ): Unit
    {
        seen.element = true
        var addedEntries: List<NavBackStackEntry>
        val index = entries.indexOf(entry)
        if (index != -1)
        {
            // The slice runs from the last consumed position through this entry. For example,
            // lastIndex 2 and index 4 give entries 2..4, and lastIndex becomes 5.
            addedEntries =
                entries.subList(lastIndex.element, index + 1)
            lastIndex.element = index + 1
        }
        else
        {
            // An entry that is not in the list adds no extra entries and leaves lastIndex
            // unchanged.
            addedEntries = emptyList()
        }
        controller.addEntryToBackStack(
            entry.destination, args,
            entry, addedEntries
        )
    }
}
