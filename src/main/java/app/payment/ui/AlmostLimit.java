/*
 * Loyalty state carrying a points count, compared only by points and exact class. So
 * AlmostLimit(5) equals AlmostLimit(5) but not PlusPoints(5). hashCode is
 * Integer.hashCode(points), and toString prints AlmostLimit(points=5).
 */
package app.payment.ui;

import app.text.EnumUtils;

public final /* data */ class AlmostLimit implements LoyaltyState {

    public final int points;

    public AlmostLimit(int points) {
        this.points = points;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlmostLimit)) {
            return false;
        }
        return this.points == ((AlmostLimit) obj).points;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.points);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AlmostLimit(points=");
        return EnumUtils.appendIntChar(sb, this.points, ')');
    }
}
