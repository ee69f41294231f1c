/*
 * Step singleton; isComplete always returns false because Submitting is never a CardBinding.
 */
package app.addcard;

public final class Submitting implements Step {

    public static final Submitting INSTANCE = new Submitting();

    @Override
    public final boolean isComplete() {
        return ((Object) this instanceof CardBinding) && ((CardBinding) (Object) this).state == 2;
    }
}
