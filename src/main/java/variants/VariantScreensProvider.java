package variants;

/** The screens' variants, as the session graph provides them to the view models (app.factory.ServiceProvider). */
public final class VariantScreensProvider {
}
