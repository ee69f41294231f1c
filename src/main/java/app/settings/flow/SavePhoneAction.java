/*
 * Use case that writes a new phone value to the user settings repository, running on the io
 * dispatcher from AppDispatchers. execute unwraps the CardId's value and sends it with the number
 * 5 as a UserSettingsUpdate, then returns Unit.
 */
package app.settings.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.overscroll.UserSettingsUpdate;

import usecase.core.CoroutineUseCaseBase;

import dispatchers.ConfigStore;
import dispatchers.AppDispatchers;

import intentfilter.IntentFilterRegistrar;

import app.model.cards.CardId;

import kotlin.jvm.internal.Intrinsics;

public final class SavePhoneAction extends CoroutineUseCaseBase {

    public final IntentFilterRegistrar userSettingsRepository;

    public SavePhoneAction(ConfigStore dispatchers, IntentFilterRegistrar userSettingsRepository) {
        // The cast to AppDispatchers happens before the null checks, so the dispatchers object
        // must be an AppDispatchers.
        super(((AppDispatchers) dispatchers).io);
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
        this.userSettingsRepository = userSettingsRepository;
    }

    @Override
    public final Object execute(Object phone, Continuation continuation) {
        this.userSettingsRepository.update(new UserSettingsUpdate(((CardId) phone).value, 5));

        return Unit.INSTANCE;
    }
}
