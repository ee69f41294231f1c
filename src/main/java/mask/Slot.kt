package mask

/**
 * One place of an input mask: a fixed character the mask writes itself (hardcoded), or a place
 * for one digit the user types.
 */
class Slot(val hardcoded: Char?) {

    /** A hardcoded slot always holds its character; a digit slot holds nothing until filled. */
    fun hasValue(): Boolean = hardcoded != null

    fun accepts(char: Char): Boolean = hardcoded == null && char.isDigit()
}

/** A mask's slots, first to last. */
class SlotList(slots: List<Slot>) : List<Slot> by slots {
    val head: Slot
        get() = first()
}
