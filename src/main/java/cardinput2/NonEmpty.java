/*
 * An ExpiryField that holds a month and a year as ints, stored as given, with value equality.
 */
package cardinput2;

import app.text.EnumUtils;

public final class NonEmpty implements ExpiryField {
    public final int month;
    public final int year;

    public NonEmpty(int month, int year) {
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NonEmpty)) {
            return false;
        }
        NonEmpty nonEmpty = (NonEmpty) other;
        if (this.month != nonEmpty.month) {
            return false;
        }
        if (this.year != nonEmpty.year) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * month + year, since Integer.hashCode returns its argument; month 3 and year
        // 7 give 93 + 7 = 100.
        return Integer.hashCode(this.year) + (Integer.hashCode(this.month) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NonEmpty(month=");
        sb.append(this.month);
        sb.append(", year=");
        return EnumUtils.appendIntChar(sb, this.year, ')');
    }
}
