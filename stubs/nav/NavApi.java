package nav;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for androidx.core's NavUtils API 16 helper: Activity.getParentActivityIntent. */
public final class NavApi {
    private NavApi() {
    }

    public static Intent getParentActivityIntent(Activity activity) {
        return activity.getParentActivityIntent();
    }
}
