/*
 * Builds analytics events that carry parameters. The constructor overload chosen by the argument
 * types decides the event name, the keys of the string-valued parameter map and the description
 * together. Numeric and boolean values are turned into strings before they go into the map, and
 * int codes for theme, size and personalization type become names through EnumHelpers.
 */
package app.analytics;

import ok.EnumHelpers;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PaymentEvent extends AnalyticsEvent {

    /**
     * Event pay_button_shown. Theme and size arrive as int codes and are recorded under the names
     * EnumHelpers gives for them.
     */
    public PaymentEvent(int theme, int size) {
        super(
                "pay_button_shown",
                MapsKt.mapOf(
                        new Pair("theme", EnumHelpers.colorSchemeName(theme)),
                        new Pair("size", EnumHelpers.sizeName(size))
                ),
                "Кнопка показана пользователю"
        );
    }

    /**
     * Event pay_button_personalization_finished. A null cashBackAmount is recorded as
     * "no_cashback", so the cash_back_amount key is always present; for example, 150 is recorded
     * as "150".
     */
    public PaymentEvent(int theme, int size, int type, boolean hasAvatar, boolean cashBackShown, Integer cashBackAmount) {
        super(
                "pay_button_personalization_finished",
                MapsKt.mapOf(
                        new Pair("theme", EnumHelpers.colorSchemeName(theme)),
                        new Pair("size", EnumHelpers.sizeName(size)),
                        new Pair("type", EnumHelpers.personalizationStateName(type)),
                        new Pair("has_avatar", String.valueOf(hasAvatar)),
                        new Pair("cash_back_shown", String.valueOf(cashBackShown)),
                        new Pair("cash_back_amount", cashBackAmount != null ? cashBackAmount.toString() : "no_cashback")
                ),
                "Кнопка завершила персонализацию"
        );
    }

    /**
     * Event payment_screen_start_time records the payment screen's loading time in milliseconds as
     * a decimal string under the key time.
     */
    public PaymentEvent(long processingTimeInMills) {
        super(
                "payment_screen_start_time",
                MapsKt.mapOf(new Pair("time", String.valueOf(processingTimeInMills))),
                "Время загрузки экрана оплаты"
        );
    }

    /**
     * Event screen_orientation_times records the time spent in portrait and in landscape, each as
     * a decimal string.
     */
    public PaymentEvent(long portraitTime, long landscapeTime) {
        super(
                "screen_orientation_times",
                MapsKt.mapOf(
                        new Pair("portrait_time", String.valueOf(portraitTime)),
                        new Pair("landscape_time", String.valueOf(landscapeTime))
                ),
                "Время сессий в различных вариантах ориентации экрана"
        );
    }

    /**
     * Event pay_failure records the message under error_message as it is given, with no
     * conversion.
     */
    public PaymentEvent(String errorMessage) {
        super(
                "pay_failure",
                MapsKt.mapOf(
                        new Pair(
                                "error_message",
                                errorMessage
                        )
                ),
                "Платеж завершен с ошибкой"
        );
    }

    // state 1: adapter state on entering the scan screen, 2: NFC hardware support, otherwise: experiment flag
    public PaymentEvent(boolean isEnabled, int state) {
        // The state chooses the name, key and description together. State 1 gives
        // nfc_reader_feature_nfc_adapter_enabled_at_start with is_enabled, and state 2 gives
        // nfc_reader_feature_is_supported with is_supported. Any other value, for example 0, falls
        // through to nfc_reader_feature_experiment_enabled with is_enabled.
        super(
                (state == 1)
                        ? "nfc_reader_feature_nfc_adapter_enabled_at_start"
                        : (state == 2)
                                ? "nfc_reader_feature_is_supported"
                                : "nfc_reader_feature_experiment_enabled",
                MapsKt.mapOf(
                        new Pair(
                                (state == 2 ? "is_supported" : "is_enabled"),
                                String.valueOf(isEnabled)
                        )
                ),
                (state == 1)
                        ? "Nfc adapter включен при входе на экран сканирования"
                        : ((state == 2)
                        ? "Присутствие Nfc модуля на девайсе"
                        : "Nfc эксперимент включен/выключен")
        );
    }
}
