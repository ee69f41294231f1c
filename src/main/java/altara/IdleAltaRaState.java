/*
 * A stateless AltaRaState with no equals override, so comparisons rely on identity and callers
 * should use the shared INSTANCE.
 */
package altara;

public final class IdleAltaRaState implements AltaRaState {
    public static final IdleAltaRaState INSTANCE = new IdleAltaRaState();
}
