package app.module;

/** The session graph's network module: the instance its network bindings (PaymentServiceModule, BillingDependencyFactory) belong to. */
public final class NetworkModule {
}
