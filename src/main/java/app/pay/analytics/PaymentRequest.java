/*
 * Analytics request event: a name, a description and a parameter map.
 */
package app.pay.analytics;

import java.util.Map;

public interface PaymentRequest {

    Map getParameters();

    String getDescription();

    String getName();
}
