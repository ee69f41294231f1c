package mask

/**
 * Lays typed digits into a mask's slots, e.g. "79123456789" into "+_ ___ ___ __ __" as
 * "+7 912 345 67 89". An unterminated mask keeps digits typed past its last slot.
 */
class InputMask(val slots: SlotList, private val terminated: Boolean) {

    /** Writes the hardcoded characters that follow the last digit as soon as that digit is typed. */
    var autocomplete: Boolean = false

    /** Shows the rest of the mask after the typed digits, '_' for each empty digit slot. */
    var showEmptySlots: Boolean = false

    /**
     * The masked form of [text]. Characters of [text] that stand where the mask has the same
     * hardcoded character are the mask's own and are skipped; other digits fill the digit slots in
     * order, and anything else is dropped. [complete] lets autocomplete add the trailing hardcoded
     * characters (a watcher passes false while the user deletes, so a deleted separator stays
     * deleted).
     */
    fun format(text: CharSequence, complete: Boolean = autocomplete): String {
        val out = StringBuilder()
        var slot = 0
        // The output up to the last digit written, and the slot after it; hardcoded characters
        // after that digit are pending.
        var filledLength = 0
        var filledSlot = 0
        for (char in text) {
            if (slot >= slots.size) {
                if (!terminated && char.isDigit()) {
                    out.append(char)
                    filledLength = out.length
                    filledSlot = slot
                }
                continue
            }
            if (slots[slot].hardcoded == char) {
                out.append(char)
                slot++
                continue
            }
            if (!char.isDigit()) continue
            while (slot < slots.size && !slots[slot].accepts(char)) {
                out.append(slots[slot].hardcoded)
                slot++
            }
            if (slot < slots.size) {
                out.append(char)
                slot++
            } else if (!terminated) {
                out.append(char)
            } else {
                continue
            }
            filledLength = out.length
            filledSlot = slot
        }
        out.setLength(filledLength)
        if (filledLength == 0) return ""
        var rest = filledSlot
        if (complete) {
            while (rest < slots.size && slots[rest].hardcoded != null) {
                out.append(slots[rest].hardcoded)
                rest++
            }
        }
        if (showEmptySlots) {
            for (index in rest until slots.size) {
                out.append(slots[index].hardcoded ?: '_')
            }
        }
        return out.toString()
    }

    /** How many characters of [masked] end with its last digit (where the cursor goes). */
    fun filledLength(masked: CharSequence): Int {
        if (!showEmptySlots) return masked.length
        var end = 0
        for (index in masked.indices) {
            val slot = slots.getOrNull(index)
            if (masked[index].isDigit() && (slot == null || slot.hardcoded == null)) end = index + 1
        }
        return end
    }
}
