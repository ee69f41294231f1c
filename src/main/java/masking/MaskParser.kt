package masking

import mask.Slot
import mask.SlotList

/** Parses a mask format: each '_' is a place for a digit, every other character is written as is. */
fun String.parseMask(): SlotList = SlotList(map { if (it == '_') Slot(null) else Slot(it) })
