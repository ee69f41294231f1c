package converter;

/** Converts the banks' logos (the logo use cases do it inline). */
public final class BankLogosConverter {
}
