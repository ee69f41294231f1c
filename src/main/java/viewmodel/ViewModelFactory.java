package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Contract for building a ViewModel with no constructor arguments.
 */
public interface ViewModelFactory extends ContactFieldState {

    ViewModel create();
}
