package viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelFactoryWithHandle extends ContactFieldState {

    /**
     * Builds a ViewModel from the SavedStateHandle passed to it.
     */
    ViewModel create(SavedStateHandle savedStateHandle);
}
