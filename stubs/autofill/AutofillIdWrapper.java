package autofill;

/** Stand-in for androidx.core's AutofillIdCompat (its constructor is private): wraps an AutofillId. */
public final class AutofillIdWrapper {
    private final Object autofillId;

    public AutofillIdWrapper(Object autofillId) {
        this.autofillId = autofillId;
    }

    public android.view.autofill.AutofillId toAutofillId() {
        return (android.view.autofill.AutofillId) autofillId;
    }
}
