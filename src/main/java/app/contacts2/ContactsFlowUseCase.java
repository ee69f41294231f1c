/*
 * Flow use case exposing the contacts repository's state, with the io dispatcher from
 * AppDispatchers handed to FlowUseCase. createFlow ignores its Unit argument and returns the
 * repository's StateFlow. Collectors therefore get the current value first and then later updates.
 */
package app.contacts2;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import launch.receivers.SecondLaunchContract;

import usecase.core.FlowUseCase;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class ContactsFlowUseCase extends FlowUseCase {

    public final SecondLaunchContract contactsRepository;

    public ContactsFlowUseCase(ConfigStore dispatchers, SecondLaunchContract contactsRepository) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(contactsRepository, "contactsRepository");
        super(((AppDispatchers) dispatchers).io);
        this.contactsRepository = contactsRepository;
    }


    @Override
    public final Flow createFlow(Object _argument) {
        Unit _argument2 = (Unit) _argument;
        return (StateFlow) contactsRepository.getState();
    }
}
