/*
 * A fixed analytics event for starting to add a card, with an empty parameter map and a shared
 * INSTANCE.
 */
package app.analytics;

import kotlin.collections.MapsKt;

public final class AddCardStart extends ParamsEvent {
    public static final AddCardStart INSTANCE = new AddCardStart();

    public AddCardStart() {
        super("add_card_start", MapsKt.emptyMap(), "Начинаем добавление карты");
    }
}
