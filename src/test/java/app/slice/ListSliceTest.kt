/*
 * Runs ListSlice over a minimal SizedList, then builds TagEncoding and ByteArrayKey values
 * directly.
 */
package app.slice

import asn1.ByteArrayKey
import asn1.Tag
import asn1.TagEncoding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Slices index their source; TLV values carry exactly their length. */
class ListSliceTest {
    private class Source(private val items: List<String>) : AbstractList<String>(), SizedList<String> {
        override val size get() = items.size
        override fun get(index: Int) = items[index]
    }

    @Test
    fun slicesStayInsideTheirBoundsAndNestOnTheSource() {
        val source = Source(listOf("a", "b", "c", "d", "e", "f"))
        // Start inclusive, end exclusive: source indices 2, 3 and 4.
        val slice = ListSlice(source, 2, 5)
        assertEquals(listOf("c", "d", "e"), slice)
        // Indices are relative to the slice: 1 to 3 maps to source indices 3 and 4.
        assertEquals(listOf("d", "e"), slice.subList(1, 3))
        assertEquals(emptyList<String>(), ListSlice(source, 3, 3))
        // Index 3 equals the slice's size, so it throws even though the source has an element
        // there.
        assertThrows(IndexOutOfBoundsException::class.java) { slice[3] }
        assertThrows(IndexOutOfBoundsException::class.java) { slice.subList(2, 4) }
        // End 7 passes the source's size of 6.
        assertThrows(IndexOutOfBoundsException::class.java) { ListSlice(source, 4, 7) }
    }

    @Test
    fun aTlvValueMustHaveItsLengthAndKeysCompareByContent() {
        val tag = Tag(byteArrayOf(0x5A), "PAN")
        val tlv = TagEncoding(tag, 2, byteArrayOf(0x02), byteArrayOf(0x12, 0x34))
        assertEquals("tag Tag[5a] (PAN), length : 2, rawEncodedLengthBytes : 02 valueBytes : 1234", tlv.toString())
        // A declared length of 3 with one value byte is rejected.
        assertThrows(IllegalArgumentException::class.java) { TagEncoding(tag, 3, byteArrayOf(0x03), byteArrayOf(0x12)) }
        assertEquals(ByteArrayKey(byteArrayOf(1, 2)), ByteArrayKey(byteArrayOf(1, 2)))
        // Equal contents also give equal hash codes, so a new key finds the map entry.
        assertEquals(mapOf(ByteArrayKey(byteArrayOf(9)) to tag)[ByteArrayKey(byteArrayOf(9))], tag)
    }
}
