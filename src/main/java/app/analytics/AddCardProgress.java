/*
 * Builds a timed add-card progress event. Variant 1 picks the loading name and description, and
 * any other value picks the challenge ones; time_from_begin holds the elapsed time.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AddCardProgress extends ParamsEvent {
    public AddCardProgress(long timeMillis, int variant) {
        super(variant != 1 ? "add_card_challenge" : "add_card_loading", MapsKt.mapOf(new Pair("time_from_begin", String.valueOf(timeMillis))), variant != 1 ? "Начинаем челлендж пользователя при добавлении карты" : "Получили success/fail по 3дс и ждем обновления статуса от поллинга");
    }
}
