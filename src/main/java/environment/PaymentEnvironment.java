package environment;

/**
 * The backend the SDK talks to. PaymentServiceModule picks its hosts by ordinal: DEV (0) the test
 * hosts, SANDBOX (1) and PRODUCTION (2) the public ones. Parcels hold it by name().
 */
public enum PaymentEnvironment {
    DEV,
    SANDBOX,
    PRODUCTION
}
