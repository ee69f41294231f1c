package app.analytics;

import kotlin.collections.EmptyMap;

/**
 * Always has an empty parameter map, so one shared INSTANCE serves every use.
 */
public final class AddCardStart extends ParamsEvent {
    public static final AddCardStart INSTANCE = new AddCardStart();

    public AddCardStart() {
        super("add_card_start", EmptyMap.INSTANCE, "Начинаем добавление карты");
    }
}
