package sp;

import dagger.internal.Factory;
import dagger.internal.SetFactory;
import java.util.Collection;
import java.util.List;
import javax.inject.Provider;

/** Minified name of Dagger's SetFactory: the set of what the given providers and collection providers give. */
public final class f_2 implements Factory<Object> {
    private final SetFactory<Object> set;

    public f_2(List providers, List collectionProviders) {
        SetFactory.Builder<Object> builder = SetFactory.builder(providers.size(), collectionProviders.size());
        for (Object provider : providers) {
            builder.addProvider((Provider<Object>) provider);
        }
        for (Object provider : collectionProviders) {
            builder.addCollectionProvider((Provider<Collection<Object>>) provider);
        }
        this.set = builder.build();
    }

    @Override
    public Object get() {
        return set.get();
    }
}
