/*
 * Holds the seven dependencies of a view-model factory: three raw providers, three BindingFactory
 * instances and one DependencyFactory, each fixed once the constructor sets it.
 */
package androidx.appcompat.widget;

import app.binding.BindingFactory;
import dependency.DependencyFactory;
import javax.inject.Provider;

/** The dependencies of the presenter graph's view-model factory (payment.flow.PresenterFactory). */
public final class m4_2 {
    public final Provider storeConfigProvider;
    public final Provider routerProvider;
    public final BindingFactory firstFactory;
    public final Provider presenterSourceProvider;
    public final BindingFactory wrappedFactory;
    public final DependencyFactory dependencyFactory;
    public final BindingFactory chainedFactory;

    /**
     * Each argument lands in the field of the same position. Swapping two BindingFactory or two
     * Provider arguments still compiles, so callers must keep the order. The raw providers give
     * untyped values that the consumer casts.
     */
    public m4_2(Provider storeConfigProvider, Provider routerProvider, BindingFactory firstFactory, Provider presenterSourceProvider, BindingFactory wrappedFactory, DependencyFactory dependencyFactory, BindingFactory chainedFactory) {
        this.storeConfigProvider = storeConfigProvider;
        this.routerProvider = routerProvider;
        this.firstFactory = firstFactory;
        this.presenterSourceProvider = presenterSourceProvider;
        this.wrappedFactory = wrappedFactory;
        this.dependencyFactory = dependencyFactory;
        this.chainedFactory = chainedFactory;
    }
}
