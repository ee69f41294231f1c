package viewmodel;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.y0_2;

public interface ViewModelFactoryWithHandle extends ContactFieldState {

    /**
     * Builds a y0_2 from the t0_2 passed as its saved-state handle.
     */
    y0_2 create(t0_2 savedStateHandle);
}
