/*
 * Use case that writes a new email to the user settings repository, with the io dispatcher from
 * AppDispatchers handed to its base class. execute unwraps the ContactKey's value and sends it
 * with the number 4 as a UserSettingsUpdate, then returns Unit without reading any result.
 */
package app.settings.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.overscroll.UserSettingsUpdate;

import usecase.core.CoroutineUseCaseBase;

import dispatchers.ConfigStore;
import dispatchers.AppDispatchers;

import intentfilter.IntentFilterRegistrar;

import network.models.contacts.ContactKey;

import kotlin.jvm.internal.Intrinsics;

public final class SaveEmailAction extends CoroutineUseCaseBase {

    public final IntentFilterRegistrar userSettingsRepository;

    public SaveEmailAction(ConfigStore dispatchers, IntentFilterRegistrar userSettingsRepository) {
        // The dispatchers argument is cast to AppDispatchers before the null checks, so any other
        // ConfigStore fails right here.
        super(((AppDispatchers) dispatchers).io);
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
        this.userSettingsRepository = userSettingsRepository;
    }

    @Override
    public final Object execute(Object email, Continuation continuation) {
        this.userSettingsRepository.update(new UserSettingsUpdate(((ContactKey) email).value, 4));

        return Unit.INSTANCE;
    }
}
