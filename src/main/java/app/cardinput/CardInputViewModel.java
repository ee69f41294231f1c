package app.cardinput;

import app.flow3.StoreConfig;

import app.navigation3.Navigator;

import app.splash.StatefulScreen;

import app.text2.NonNullText;

import io.lorlavex.acrostretch.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * The return variant's feedback screen model: it only acts on release (the feedback's button), by
 * going back to the card-input return-variant destination.
 */
public final class CardInputViewModel extends StatefulScreen {
   
   public CardInputViewModel(final StoreConfig storeConfig, final Navigator router, final NonNullText sessionId) {
      Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      // Each argument is checked before the superclass runs, so a null fails naming that argument.
      super(storeConfig, router, sessionId);
   }
   
   /** Only the splash's constructor fetches a state: this screen's is its session id. */
   @Override
   public final Object fetchState(final Continuation<? super Unit> continuation) {
      return Unit.INSTANCE;
   }

   @Override
   public final void initialize() {
   }
   
   @Override
   public final void release() {
      // Navigation happens on release, not on initialize, which does nothing: back to the card
      // input below, which keeps the order's summary it was opened with.
      ((Navigator) getRouter()).backTo(R.id.ypay_cardinputreturnvariantfragment);
   }
}
