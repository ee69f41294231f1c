/*
 * Notified with a new value, which may be null.
 */
package ui.view;

import androidx.annotation.Nullable;

public interface ValueListener {

    void onValue(@Nullable Object newValue);
}
