package component;

import app.detail.TokenComponent;
import javax.inject.Provider;

/**
 * The token activity's component as its screens reach it: four graph factories, three of which
 * the fragments ask for by what they build.
 */
public abstract class BaseComponent extends TokenComponent {
    public abstract Provider firstProvider();

    public abstract Provider secondProvider();

    public abstract Provider thirdProvider();

    public abstract Provider fourthProvider();

    @Override
    public final Provider mainViewModelFactory() {
        return secondProvider();
    }

    @Override
    public final Provider sharedViewModelFactory() {
        return thirdProvider();
    }

    @Override
    public final Provider screenViewModelFactory() {
        return fourthProvider();
    }
}
