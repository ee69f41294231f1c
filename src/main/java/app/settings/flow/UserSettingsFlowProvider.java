/*
 * Exposes the user settings repository's state as a flow, with the io dispatcher from
 * AppDispatchers handed to FlowUseCase.
 */
package app.settings.flow;

import kotlin.Unit;

import dispatchers.ConfigStore;
import dispatchers.AppDispatchers;

import intentfilter.IntentFilterRegistrar;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

import usecase.core.FlowUseCase;

public final class UserSettingsFlowProvider extends FlowUseCase {
    public final IntentFilterRegistrar userSettingsRepository;

    public UserSettingsFlowProvider(ConfigStore dispatchers, IntentFilterRegistrar userSettingsRepository) {
        super(((AppDispatchers) dispatchers).io);
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
        this.userSettingsRepository = userSettingsRepository;
    }

    @Override
    public final Flow createFlow(Object params) {
        // The params carry nothing, but they must be Unit, because anything else throws a
        // ClassCastException here.
        Unit unit = (Unit) params;
        // The repository's state is cast to StateFlow, so getState must return one.
        return (StateFlow) this.userSettingsRepository.getState();
    }
}
