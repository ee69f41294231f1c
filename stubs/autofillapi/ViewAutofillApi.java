package autofillapi;

import android.view.View;
import android.view.autofill.AutofillId;

/** Stand-in for androidx.core's ViewCompat API 26 helper: View.getAutofillId. */
public final class ViewAutofillApi {
    private ViewAutofillApi() {
    }

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }
}
