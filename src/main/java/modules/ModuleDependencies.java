package modules;

import altara.AltaRaState;

/**
 * The module instance that PaymentProviderFactory's bindings (network observer, serializer) belong to;
 * OPEN is also the plus card's state when its card can be opened.
 */
public final class ModuleDependencies implements AltaRaState {
    public static final ModuleDependencies OPEN = new ModuleDependencies();
}
