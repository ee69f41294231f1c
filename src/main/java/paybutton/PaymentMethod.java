package paybutton;

/**
 * What the pay button knows of the user: nothing, an avatar, a card, or both.
 */
public interface PaymentMethod {
}
