package m2;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/**
 * Stands for androidx.core's ResourcesCompat.getColor.
 */
public final class i_2 {
    private i_2() {
    }

    public static int a(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
