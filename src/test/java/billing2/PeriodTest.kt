/*
 * Checks Period.parse on ISO 8601 style periods: a month count and a year count parse, and text
 * not in that form gives null.
 */
package billing2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PeriodTest {
    @Test
    fun aSubscriptionPeriodParsesToItsNumberAndTimeUnit() {
        assertEquals(Period(3, 4), Period.parse("P3M"))
        assertEquals("Period{number=1timeUnit=YEAR}", Period.parse("P1Y").toString())
        assertNull(Period.parse("monthly"))
    }
}
