package variants;

/**
 * The screens a payment variant restarts on; the view models that retry hold it.
 */
public final class VariantScreensProvider {
}
