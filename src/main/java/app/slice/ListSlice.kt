/*
 * Read-only window over a range of a source list that shifts each index by the offset and copies
 * no elements.
 */
package app.slice

class ListSlice<T>(
    val source: SizedList<T>,
    val offset: Int,
    end: Int,
) : AbstractList<T>(), SizedList<T> {

    override val size: Int

    init {
        if (offset < 0 || end > source.size || offset > end) {
            throw IndexOutOfBoundsException()
        }
        size = end - offset
    }

    override fun get(index: Int): T {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException()
        }
        return source[offset + index]
    }

    override fun subList(
        fromIndex: Int,
        toIndex: Int,
    ): List<T> {
        if (fromIndex < 0 || toIndex > size || fromIndex > toIndex) {
            throw IndexOutOfBoundsException()
        }
        // Adding the offset makes nested slices point straight at the original source. For
        // example, subList(1, 3) of a slice at offset 2 covers source indices 3 until 5.
        return ListSlice(
            source,
            fromIndex + offset,
            offset + toIndex,
        )
    }
}
