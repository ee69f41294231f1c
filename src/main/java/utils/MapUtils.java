package utils;

import java.util.Map;

/** Reads the React Native module's arguments from the map a ReadableMap gives. */
public final class MapUtils {
    private MapUtils() {
    }

    /** The value under key as text, or null when the key is absent or null. */
    public static String getString(String key, Map<String, Object> map) {
        Object value = map.get(key);
        return value == null ? null : value.toString();
    }
}
