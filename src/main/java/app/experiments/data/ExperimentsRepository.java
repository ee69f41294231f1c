package app.experiments.data;

import experiments.NfcExperiment;

/** The current experiments: the NFC experiment's value. */
public final class ExperimentsRepository {
    public final NfcExperiment experiments;

    public ExperimentsRepository(NfcExperiment experiments) {
        this.experiments = experiments;
    }
}
