/*
 * LoyaltyState with no fields and two constants, FIRST and SECOND, which are distinct objects and
 * compare unequal.
 */
package app.payment.ui;

public final class NoPointsState implements LoyaltyState {
    public static final NoPointsState FIRST = new NoPointsState();
    public static final NoPointsState SECOND = new NoPointsState();
}
