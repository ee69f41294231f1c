/*
 * Turns the end of adding a card into an analytics event. Its parameter map holds the outcome and
 * the elapsed time as strings. Equality, hashing and the text form use only those two fields, and
 * the map is built from the same two values.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AddCardFinished extends ParamsEvent {
    public final boolean isSuccess;
    public final long timeMillis;

    public AddCardFinished(long timeMillis, boolean isSuccess) {
        super("add_card_finished", MapsKt.mapOf(new Pair("is_success", String.valueOf(isSuccess)), new Pair("time_from_begin", String.valueOf(timeMillis))), "Завершаем добавление карты");
        this.isSuccess = isSuccess;
        this.timeMillis = timeMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCardFinished)) {
            return false;
        }
        AddCardFinished addCardFinished = (AddCardFinished) obj;
        return this.isSuccess == addCardFinished.isSuccess && this.timeMillis == addCardFinished.timeMillis;
    }

    @Override
    public int hashCode() {
        // Example: timeMillis 5 with success gives 5 + 31 = 36, and a failure at the same time
        // gives 5.
        int successBit = this.isSuccess ? 1 : 0;
        return Long.hashCode(this.timeMillis) + (successBit * 31);
    }

    @Override
    public String toString() {
        return "Finished(isSuccess=" + this.isSuccess + ", timeMillis=" + this.timeMillis + ")";
    }
}
