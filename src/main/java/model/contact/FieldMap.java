/*
 * State holding contacts keyed by ContactKey; the constructor keeps the given map reference rather
 * than copying it.
 */
package model.contact;

import java.util.Map;

import network.models.contacts.ContactKey;

public final class FieldMap implements State {

    public final Map<ContactKey, Contact> values;

    public FieldMap(Map<ContactKey, Contact> values) {
        super();
        this.values = values;
    }
}
