package viewmodel;

import androidx.lifecycle.y0_2;

/**
 * Contract for building a y0_2 with no constructor arguments.
 */
public interface ViewModelFactory extends ContactFieldState {

    y0_2 create();
}
