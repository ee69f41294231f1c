package sp;

/** Minified name of Dagger's Factory: a provider that builds a binding. */
public interface c_2<T> extends dagger.internal.Factory<T> {
}
