/*
 * A callback with one no-argument method, invoked on a click.
 */
package pay.token;

public interface ClickListener {
    void onClick();
}
