package altara;

/**
 * The plus card failed to load; use INSTANCE rather than creating new instances.
 */
public final class ErrorAltaRaState implements AltaRaState {
    public static final ErrorAltaRaState INSTANCE = new ErrorAltaRaState();
}
