/*
 * Analytics request whose description is the same fixed Russian text for every instance. The name
 * must be non-null. The parameters may be null, and the map is kept as passed, not copied, so
 * later changes to it show through getParameters().
 */
package app.pay.analytics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestImpl implements PaymentRequest {
    public final String name;
    public final Map parameters;
    public final String description;

    public PaymentRequestImpl(String name, Map parameters) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.parameters = parameters;
        this.description = "Отправлен запрос";
    }

    @Override
    public final Map getParameters() {
        return this.parameters;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
