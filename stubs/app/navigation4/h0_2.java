package app.navigation4;

import android.os.Bundle;
import androidx.navigation.NavType;

/**
 * The navigation library's NavType.ParcelableType (minified name): the argument type of a
 * Parcelable class, handing every call on to the library's type.
 */
public final class h0_2 extends ArgType<Object> {
    private final NavType.ParcelableType<Object> type;

    @SuppressWarnings("unchecked")
    public h0_2(Class type) {
        super(true);
        this.type = new NavType.ParcelableType<>(type);
    }

    @Override
    public Object get(Bundle bundle, String key) {
        return type.get(bundle, key);
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        type.put(bundle, key, value);
    }

    @Override
    public Object parseValue(String value) {
        return type.parseValue(value);
    }

    @Override
    public String getName() {
        return type.getName();
    }
}
