package sp;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** Minified name of Dagger's InstanceFactory: a provider of one given instance; b holds none. */
public final class d_2 implements Factory<Object> {
    public static final d_2 b = new d_2(null);

    private final Factory<Object> instance;

    public d_2(Object instance) {
        this.instance = InstanceFactory.createNullable(instance);
    }

    private d_2(Factory<Object> instance) {
        this.instance = instance;
    }

    public static d_2 a(Object instance) {
        return new d_2(InstanceFactory.create(instance));
    }

    @Override
    public Object get() {
        return instance.get();
    }
}
