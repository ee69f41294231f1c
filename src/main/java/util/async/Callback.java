/*
 * Receives a possibly null result on success, or a Throwable on failure.
 */
package util.async;

import androidx.annotation.Nullable;

public interface Callback {

    void onSuccess(@Nullable Object result);

    void onFailure(Throwable error);
}
