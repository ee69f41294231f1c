/*
 * A BaseViewModelFactory configured with a freshly created RequiredFields instance.
 */
package app.intent;

import app.dispatch.BaseViewModelFactory;
import payment.fields.RequiredFields;

public final class ViewModelFactory extends BaseViewModelFactory {
    public ViewModelFactory() {
        super(new RequiredFields());
    }
}
