package utils;

import android.content.Context;

import com.yandex.metrica.impl.ob.j_2;

/**
 * Stand-in for the analytics SDK's purchase-tracker utilities (the SDK is not a dependency here):
 * the application context its billing clients are built for.
 */
public interface UtilsProvider extends j_2 {
    Context getContext();

    static Context getContext(UtilsProvider provider) {
        return provider.getContext();
    }
}
