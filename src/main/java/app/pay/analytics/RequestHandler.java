/*
 * Base class for receivers that get each PaymentRequest through handle().
 */
package app.pay.analytics;

public abstract class RequestHandler {
    public abstract void handle(PaymentRequest request);
}
