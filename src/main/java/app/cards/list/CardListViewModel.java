/*
 * View model for the card list screen. It seeds its state with placeholder items whose number
 * comes from the cards the repository already holds, then starts collecting through
 * CardSelectionCollector. Both use cases are kept in fields for that collector and other callers.
 * savedStateHandle is null-checked but not stored.
 */
package app.cards.list;

import androidx.lifecycle.SavedStateHandle;

import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import app.store2.StoreViewModel;

import cards2.CardsFlowUseCase;
import cards2.CardsHolder;
import cards2.SetDefaultCardUseCase;

import collections.AnimatorList;

import safearea.AnimatorUtils;

import kotlinx.coroutines.flow.StateFlow;

import cards.UserCardsEmpty;
import cards.UserCardsLoaded;
import cards.UserCardsState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.image2.PipelineUtils;

import app.wallet.cards.SpacerItem;

public final class CardListViewModel extends StoreViewModel {

    public final CardsFlowUseCase getCardsUseCase;
    public final SetDefaultCardUseCase selectCardUseCase;

    public CardListViewModel(StoreConfig storeConfig, SavedStateHandle savedStateHandle, Navigator router, CardsFlowUseCase getCardsUseCase, SetDefaultCardUseCase selectCardUseCase, CardsHolder getCurrentCardsSizeUseCaseMy) {
        // The initial state comes from a synchronous read of the repository's current value, not
        // from collecting its flow.
        super(new CardListUiState(initialCards(getCurrentCardsSizeUseCaseMy)), storeConfig, router);

        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(getCardsUseCase, "getCardsUseCase");
        Intrinsics.checkNotNullParameter(selectCardUseCase, "selectCardUseCase");
        Intrinsics.checkNotNullParameter(getCurrentCardsSizeUseCaseMy, "getCurrentCardsSizeUseCaseMy");

        this.getCardsUseCase = getCardsUseCase;
        this.selectCardUseCase = selectCardUseCase;

        // Collection starts only after both use-case fields are set, because the collector is
        // handed this view model.
        PipelineUtils.launchCollect(this, new CardSelectionCollector(this, null));
    }

    // Builds placeholder items from the current card count, falling back to 1 when it is unknown.
    private static AnimatorList initialCards(CardsHolder cardsHolder) {
        // Two states are handled. A loaded state's card count sets the placeholder size, and the
        // empty singleton leaves the size null. Any other state throws
        // NoWhenBranchMatchedException.
        UserCardsState screenModel = (UserCardsState) ((StateFlow) cardsHolder.cardsRepository.getState()).getValue();

        Integer skeletonSize = null;
        if (screenModel instanceof UserCardsLoaded) {
            skeletonSize = ((UserCardsLoaded) screenModel).getCards().size();
        } else if (!Intrinsics.areEqual(screenModel, UserCardsEmpty.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }

        int i = 0;
        int intValue = skeletonSize != null ? skeletonSize : 1;

        AnimatorList mutableList = new AnimatorList();
        if (intValue >= 0) {
            while (true) {
                mutableList.add(SpacerItem.instance);
                if (i == intValue) {
                    break;
                }
                i++;
            }
        }

        // The mutable list is turned into an immutable copy before it goes into the UI state.
        return AnimatorUtils.immutableCopy(mutableList);
    }
}
