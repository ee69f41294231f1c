/*
 * A common parcelable type for payment outcomes, implemented by Cancelled, Failure and Success.
 */
package pay.token;

import android.os.Parcelable;

public interface PaymentResult extends Parcelable {
}
