/*
 * Contract for loading something with an Android Context and reporting the outcome to a
 * ResultCallback.
 */
package api.loader;

import android.content.Context;

public interface Loader {

    void load(final Context context, final ResultCallback resultCallback);
}
