/*
 * Dagger factory whose get() picks what to supply by the fixed index. Indexes 0 and 1 hand back
 * the AuthChecker from the wrapped provider after a null check, and 2 builds a new AuthChecker
 * from the provided Context. Any other index returns the provider's value cast to Analytics. The
 * module instance is only checked for null and is not otherwise used.
 */
package app.payment.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import modules.ModuleDependencies;

import auth.AuthChecker;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentProviderFactory implements Factory {

    /**
     * Fixed at construction, it decides which branch every get() call takes, so one instance
     * always supplies the same kind of object.
     */
    public final int index;
    public final ModuleDependencies dependencies;
    public final Provider provider;


    public PaymentProviderFactory(ModuleDependencies dependencies, Provider provider, int index) {
        this.index = index;
        this.dependencies = dependencies;
        this.provider = provider;
    }

    @Override public Object get() {
        switch (index) {
            case 0: {
                ModuleDependencies dependencies2 = dependencies;
                AuthChecker provider2 = (AuthChecker) provider.get();

                // getClass() throws NullPointerException if the module is null, before the
                // provided value is checked.
                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "impl");

                return provider2;
            }
            case 1: {
                ModuleDependencies dependencies2 = dependencies;
                AuthChecker provider2 = (AuthChecker) provider.get();

                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "impl");

                return provider2;
            }
            case 2: {
                ModuleDependencies dependencies2 = dependencies;
                Context provider2 = (Context) provider.get();

                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "context");

                return new AuthChecker(provider2);
            }

            default: {
                ModuleDependencies dependencies2 = dependencies;
                Analytics provider2 = (Analytics) provider.get();

                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "kotlinSerializer");

                return provider2;
            }
        }
    }

}
