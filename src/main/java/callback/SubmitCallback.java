/*
 * Callback with a single onSubmit method that takes no arguments and returns nothing.
 */
package callback;

public interface SubmitCallback {
    void onSubmit();
}
