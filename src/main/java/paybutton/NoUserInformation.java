/*
 * Fieldless PaymentMethod; equality is by identity, so use the shared instance.
 */
package paybutton;

public final class NoUserInformation implements PaymentMethod {
    public static final NoUserInformation instance = new NoUserInformation();
}
