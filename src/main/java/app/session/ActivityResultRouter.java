/*
 * A FullscreenNavigator that ends the current activity and hands back a Parcelable result.
 */
package app.session;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import app.navigation3.FullscreenNavigator;
import app.navigation3.FullscreenNavigatorSettings;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultRouter extends FullscreenNavigator {
    public final FullscreenNavigatorSettings activityProvider;

    public ActivityResultRouter(FullscreenNavigatorSettings activityProvider) {
        super(activityProvider);
        this.activityProvider = activityProvider;
    }

    @Override
    public final void finishWithResult(Parcelable result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The activity is looked up through the settings' resolver at call time. The result goes
        // under the extra "result_key" with result code 1, and setResult must come before finish
        // for the caller to receive it.
        Activity activity = (Activity)this.activityProvider.activityResolver.invoke();
        Intent data = new Intent();
        data.putExtra("result_key", result);
        activity.setResult(1, data);
        activity.finish();
    }
}
