package app.di2;

import android.content.Context;

import javax.inject.Provider;

import app.inject.InstanceProvider;
import app.inject.Providers;

import app.bindings.BindingFactory;

import views.ViewFinder;

import factory.ProviderFactory;

import auth.di.DependencyFactory;

public final class AppComponent2 implements AppComponent {

    public final Context context;

    public Provider mapperProvider;
    public Provider repositoryProvider;
    public Provider sourceProvider;
    public Provider useCaseProvider;

    public AppComponent2(Context context) {
        this.context = context;

        // sourceProvider is set first because the mapper and use-case factories are both built
        // from it.
        Provider lProvider = Providers.of(ViewFinder.INSTANCE);
        this.sourceProvider = lProvider;
        this.mapperProvider = Providers.of(new ProviderFactory(lProvider, 13));
        Provider lProvider2 = this.sourceProvider;
        // The use-case factory needs mapperProvider as well, so it has to be created after it.
        this.useCaseProvider = Providers.of(new BindingFactory(this.mapperProvider, lProvider2, 29));

        InstanceProvider lProvider3 = InstanceProvider.of(context);
        // The repository provider depends only on the application context.
        this.repositoryProvider = Providers.of(new DependencyFactory(lProvider3, 12));
    }
}
