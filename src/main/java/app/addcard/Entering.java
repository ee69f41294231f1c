/*
 * Step singleton whose isComplete always returns false, since Entering is never a CardBinding.
 */
package app.addcard;

public final class Entering implements Step {

    public static final Entering INSTANCE = new Entering();

    @Override
    public final boolean isComplete() {
        return ((Object) this instanceof CardBinding) && ((CardBinding) (Object) this).state == 2;
    }
}
