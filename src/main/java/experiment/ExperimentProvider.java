package experiment;

import hiddenconfig.HiddenConfigHolder;

/** The experiments of a session, as its hidden config sets them (ProviderFactory kind 15). */
public final class ExperimentProvider {
    public final HiddenConfigHolder hiddenConfigHolder;

    public ExperimentProvider(HiddenConfigHolder hiddenConfigHolder) {
        this.hiddenConfigHolder = hiddenConfigHolder;
    }
}
