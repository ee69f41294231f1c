/*
 * Builds the application's dependency providers once, in the constructor, from the given context,
 * wrapping each factory through SingletonProviders before storing it. The source provider is made
 * first because the mapper provider takes it, and the use-case provider takes both of them. The
 * repository provider depends only on the context, passed in as an instance provider.
 */
package app.di2;

import android.content.Context;

import javax.inject.Provider;

import appdeps.AppDependencies;
import inject.InstanceProvider;
import inject.SingletonProviders;

import app.binding.BindingFactory;

import app.factory.ServiceProvider;

import factory.ProviderFactory;

import auth.di.DependencyFactory;

public final class AppComponent2 implements AppDependencies {

    public final Context context;

    public Provider mapperProvider;
    public Provider repositoryProvider;
    public Provider sourceProvider;
    public Provider useCaseProvider;

    public AppComponent2(Context context) {
        this.context = context;

        Provider lProvider = SingletonProviders.wrap(new ServiceProvider(3));
        this.sourceProvider = lProvider;
        this.mapperProvider = SingletonProviders.wrap(new ProviderFactory(lProvider, 13));
        Provider lProvider2 = this.sourceProvider;
        this.useCaseProvider = SingletonProviders.wrap(new BindingFactory(this.mapperProvider, lProvider2, 29));

        InstanceProvider lProvider3 = InstanceProvider.of(context);
        this.repositoryProvider = SingletonProviders.wrap(new DependencyFactory(lProvider3, 12));
    }
}
