/*
 * Stateless State implementation exposed as a shared INSTANCE, holding no map.
 */
package model.contact;

public final class NoFields implements State {
    public static final NoFields INSTANCE = new NoFields();

}
