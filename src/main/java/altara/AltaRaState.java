package altara;

/**
 * State of a plus card.
 */
public interface AltaRaState {
}
