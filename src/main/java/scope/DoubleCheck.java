package scope;

import javax.inject.Provider;

/** A graph's one instance of a view-model factory, made when the graph is built. */
public final class DoubleCheck<T> implements Provider<T> {
    public final T dependencies;

    private DoubleCheck(T dependencies) {
        this.dependencies = dependencies;
    }

    public static <T> DoubleCheck<T> provider(T dependencies) {
        if (dependencies == null) {
            throw new NullPointerException("dependencies cannot be null");
        }
        return new DoubleCheck<>(dependencies);
    }

    @Override
    public T get() {
        return dependencies;
    }
}
