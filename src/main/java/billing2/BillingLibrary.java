package billing2;

/**
 * Which generation of the billing library is in use. NONE means no library.
 */
public enum BillingLibrary {
    LIBRARY_V3,
    LIBRARY_V4,
    NONE
}
