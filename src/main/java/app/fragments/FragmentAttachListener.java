/*
 * Single-method callback that is handed an Activity through fragmentAttached.
 */
package app.fragments;

import android.app.Activity;

public interface FragmentAttachListener {
    void fragmentAttached(Activity activity);
}
