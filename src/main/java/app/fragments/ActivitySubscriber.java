/*
 * Contract for objects that attach to and detach from an Activity through a subscribe and
 * unsubscribe pair.
 */
package app.fragments;

import android.app.Activity;

public interface ActivitySubscriber {

    void subscribe(Activity activity);

    void unsubscribe(Activity activity);
}
