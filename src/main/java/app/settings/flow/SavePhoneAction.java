package app.settings.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.overscroll.UserSettingsUpdate;

import usecase.core.CoroutineUseCaseBase;

import dispatch.ConfigStore;
import dispatch.AppDispatchers;

import intentfilter.IntentFilterRegistrar;

import app.model.cards.CardId;

import runtime.Intrinsics;

public final class SavePhoneAction extends CoroutineUseCaseBase {

    public final IntentFilterRegistrar userSettingsRepository;

    public SavePhoneAction(ConfigStore dispatchers, IntentFilterRegistrar userSettingsRepository) {
        super(((AppDispatchers) dispatchers).dispatcher);
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
        this.userSettingsRepository = userSettingsRepository;
    }

    @Override
    public final Object doWork(Object phone, Continuation continuation) {
        // Kind 5 is this action's update; SaveEmailAction sends 4 to the same repository, so the
        // two numbers must stay distinct. The argument must be a CardId, or the cast throws.
        this.userSettingsRepository.update(new UserSettingsUpdate(((CardId) phone).value, 5));

        return Unit.INSTANCE;
    }
}
