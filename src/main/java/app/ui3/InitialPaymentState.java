/*
 * Field-less StateReducer value, shared through the static instance field.
 */
package app.ui3;

public final class InitialPaymentState implements StateReducer {

    public final static InitialPaymentState instance = new InitialPaymentState();
}
