package experiments;

/**
 * The NFC experiment's value in the hidden config. Parcels hold it by name().
 */
public enum NfcExperiment {
    ENABLED,
    DISABLED
}
