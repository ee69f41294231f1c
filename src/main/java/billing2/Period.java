/*
 * Parses period strings of the form P, then digits, then a unit, into a count and a unit code.
 * Invalid input gives null, not an exception. Two periods are equal when both the count and the
 * unit match.
 */
package billing2;

import com.facebook.react.uimanager.events.o_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.HashUtils;

public final class Period {
    /**
     * The unit group is greedy, so in "P1Y2M" it captures "Y2M". Only its first letter is used,
     * which gives number 1 and unit 5.
     */
    public static final Pattern PERIOD_PATTERN = Pattern.compile("P(\\d+)(\\S+)");
    public final int number;
    public final int timeUnit;

    public Period(int i2, int i3) {
        this.number = i2;
        this.timeUnit = i3;
    }

    public static Period parse(String str) {
        String group;
        String group2;
        Matcher matcher = PERIOD_PATTERN.matcher(str);
        // find() searches rather than matching the whole string, so the pattern may appear
        // anywhere in the input. Both groups are required, so after a match neither group is null.
        if (!matcher.find() || (group = matcher.group(1)) == null || (group2 = matcher.group(2)) == null) {
            return null;
        }
        try {
            // A number too large for int, such as "P99999999999D", makes parseInt throw. The catch
            // below turns that into null.
            int parseInt = Integer.parseInt(group);
            char charAt = group2.charAt(0);
            // Only the first character after the digits counts: D→2, W→3, M→4, Y→5, anything
            // else→1. For example, "P3M" gives number 3 and unit 4.
            return new Period(parseInt, charAt != 'D' ? charAt != 'M' ? charAt != 'W' ? charAt != 'Y' ? 1 : 5 : 3 : 4 : 2);
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Period.class != obj.getClass()) {
            return false;
        }
        Period period = (Period) obj;
        return this.number == period.number && this.timeUnit == period.timeUnit;
    }

    @Override
    public final int hashCode() {
        // The hash combines 31 times the count with the hash of the unit code.
        return HashUtils.hashInt(this.timeUnit) + ((this.number + 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Period{number=");
        sb.append(this.number);
        sb.append("timeUnit=");
        sb.append(o_2.v(this.timeUnit));
        sb.append("}");
        return sb.toString();
    }
}
