package q5;

/**
 * Minified name of the EMV card-reading library's CommunicationException (the checked exception its
 * provider throws when the card link fails). The library is not a dependency here; this carries the
 * message the same way.
 */
public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
