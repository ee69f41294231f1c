package model.contact;

import java.util.Map;

/**
 * Keeps the map by reference; without equals, instances compare by identity.
 */
public final class FieldMap implements State {

    public final Map values;

    public FieldMap(Map values) {
        super();
        this.values = values;
    }
}
