/*
 * Wraps one object so that every get() returns that same instance; creation goes only through
 * of(), which rejects null.
 */
package inject;

import javax.inject.Provider;

/** A provider of one given instance (Dagger's InstanceFactory). */
public final class InstanceProvider implements Provider {
    public final Object instance;

    private InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static InstanceProvider of(Object instance) {
        // A null fails here, when the binding is made, rather than on a later get().
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
