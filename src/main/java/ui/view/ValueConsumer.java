/*
 * Untyped single-argument consumer callback.
 */
package ui.view;

public interface ValueConsumer {
    void accept(Object obj);
}
