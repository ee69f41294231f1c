/*
 * Use case that returns the experiments held by the repository, running on the io dispatcher taken
 * from the supplied dispatchers.
 */
package app.experiments;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import app.experiments.data.ExperimentsRepository;

import usecase.core.CoroutineUseCaseBase;

public final class ExperimentsFetcher extends CoroutineUseCaseBase {

    public final ExperimentsRepository experimentsRepository;

    public ExperimentsFetcher(ConfigStore dispatchers, ExperimentsRepository experimentsRepository) {
        // super must run first, so the ConfigStore is cast to AppDispatchers before the null
        // checks; it must be an AppDispatchers instance.
        super(((AppDispatchers) dispatchers).io);
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(experimentsRepository, "experimentsRepository");
        this.experimentsRepository = experimentsRepository;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        // The input is cast to Unit and otherwise ignored; the result is the repository's
        // experiments field, read directly.
        Unit unit = (Unit) obj;
        return this.experimentsRepository.experiments;
    }
}
