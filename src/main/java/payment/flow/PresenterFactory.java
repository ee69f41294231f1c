package payment.flow;

import androidx.appcompat.widget.m4_2;

/** The presenter graph's view-model factory, over its dependencies. */
public final class PresenterFactory {
    public final m4_2 dependencies;

    public PresenterFactory(m4_2 dependencies) {
        this.dependencies = dependencies;
    }
}
