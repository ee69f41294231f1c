/*
 * Loyalty state holding a points count, equal to another PlusPoints only when the points match; an
 * AlmostLimit with the same points is not equal. hashCode is Integer.hashCode(points), and
 * toString gives text such as PlusPoints(points=120).
 */
package app.payment.ui;

import app.text.EnumUtils;

public final /* data */ class PlusPoints implements LoyaltyState {

    public final int points;

    public PlusPoints(int points) {
        this.points = points;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlusPoints)) {
            return false;
        }
        return this.points == ((PlusPoints) obj).points;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.points);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlusPoints(points=");
        return EnumUtils.appendIntChar(sb, this.points, ')');
    }
}
