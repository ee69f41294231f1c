package modules;

/** The module instance that PaymentProviderFactory's bindings (network observer, serializer) belong to. */
public final class ModuleDependencies {
}
