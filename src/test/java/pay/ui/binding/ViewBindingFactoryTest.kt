/*
 * Calls two savers of ViewBindingFactory directly, with a scope that accepts every value, and
 * checks the shape of what they save.
 */
package pay.ui.binding

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test

class ViewBindingFactoryTest {
    private val scope = SaverScope { true }

    @Test
    fun theNamedSaversSaveTheValuesTheirNamesSay() {
        // A TextRange is saved as its start and end, in that order.
        assertEquals(listOf(1, 3), ViewBindingFactory.TextRangeSaver.invoke(scope, TextRange(1, 3)))
        assertEquals(2, (ViewBindingFactory.TextFieldValueSaver.invoke(scope, TextFieldValue("ab", TextRange(1))) as List<*>).size)
    }
}
