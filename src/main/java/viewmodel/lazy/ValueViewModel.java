/*
 * Keeps one arbitrary value inside a ViewModel so it lives in the owner's ViewModelStore.
 */
package viewmodel.lazy;

import androidx.lifecycle.ViewModel;

public final class ValueViewModel extends ViewModel {
    public final Object value;

    public ValueViewModel(Object obj) {
        this.value = obj;
    }
}
