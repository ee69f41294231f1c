/*
 * A javax.inject Provider whose index picks one binding. Indexes 0 to 4 read a field or a nested
 * provider of an AppComponent2 source and null-check the result through
 * CoroutineBuilders.checkNotNull before returning it. Any other index wraps the source AppGraph's
 * parent in a new ModuleHolder. The source must have the type its index expects, or the cast
 * throws ClassCastException.
 */
package app.di3;

import android.content.Context;

import com.yandex.metrica.IReporter;

import javax.inject.Provider;

import appdeps.AppDependencies;
import app.di2.AppComponent2;
import coroutines.ConfigProvider;
import dispatchers.ConfigStore;
import app.ui.model.AppGraph;
import coroutines.CoroutineBuilders;
import app.flow3.StoreConfig;

public final class ComponentProvider
    implements Provider
{

    public final int index;
    public final Object source;

    // The index selects which binding of the source this provider hands out.
    @Override
    public final Object get()
    {
        // Indexes 0 to 4 expect source to be the root dependencies (app.di2.AppComponent2). Any other index expects an
        // AppGraph.
        switch (index)
        {
        case 0:
            {
                Context context = ((AppComponent2) (AppDependencies) source).context;
                CoroutineBuilders.checkNotNull(context);
                return context;
            }

        case 1:
            {
                // Indexes 1 to 4 each call get on a different provider field, so whether repeated
                // calls return the same object depends on that provider.
                ConfigStore configStore = (ConfigStore) ((AppComponent2) (AppDependencies) source).sourceProvider
                        .get();
                CoroutineBuilders.checkNotNull(configStore);
                return configStore;
            }

        case 2:
            {
                ConfigProvider configProvider = (ConfigProvider) ((AppComponent2) (AppDependencies) source).mapperProvider
                        .get();
                CoroutineBuilders.checkNotNull(configProvider);
                return configProvider;
            }

        case 3:
            {
                IReporter reporter = (IReporter) ((AppComponent2) (AppDependencies) source).repositoryProvider
                        .get();
                CoroutineBuilders.checkNotNull(reporter);
                return reporter;
            }

        case 4:
            {
                StoreConfig storeConfig = (StoreConfig) ((AppComponent2) (AppDependencies) source).useCaseProvider
                        .get();
                CoroutineBuilders.checkNotNull(storeConfig);
                return storeConfig;
            }

        default:
            // This branch does no null check and builds a fresh ModuleHolder on every get; index 5
            // and index -1 both land here.
            return new ModuleHolder((AppGraph) ((AppGraph) source).parent);
        }
    }

    public ComponentProvider(Object obj, int i)
    {
        index = i;
        source = obj;
    }
}
