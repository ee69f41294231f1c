package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** The navigation library's fragment extension (findNavController) under a renamed facade. */
public final class NavigationExt {
    private NavigationExt() {
    }

    /** NavHostFragment.findNavController(fragment). */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
