package app.nfc2;

import androidx.lifecycle.ViewModel;

import app.analytics.NfcAdapterTurnOn;
import app.analytics.NfcScannerOpened;
import app.analytics.PaymentEvent;

import app.pay.analytics.RequestHandler;

import app.navigation3.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class NfcScannerViewModel extends ViewModel {
  public final RequestHandler analytics;

  public final Navigator router;

  public Boolean lastEnabled;

  public NfcScannerViewModel(Navigator router, RequestHandler metrica) {
    Intrinsics.checkNotNullParameter(router, "router");
    Intrinsics.checkNotNullParameter(metrica, "metrica");
    this.router = router;
    this.analytics = metrica;
    // Logged once per view model instance, at construction.
    metrica.handle(NfcScannerOpened.INSTANCE);
  }

  // Reports the adapter being turned on and the first known adapter state.
  public final void updateNfcState(boolean enabled) {
    boolean wasDisabled = Intrinsics.areEqual(lastEnabled, Boolean.FALSE);
    if (wasDisabled && enabled) {
      this.analytics.handle(NfcAdapterTurnOn.INSTANCE);
    }
    // The state at start is logged once; lastEnabled follows every report, so a turn-on is
    // logged only when the adapter was off.
    if (lastEnabled == null) {
      this.analytics.handle(new PaymentEvent(enabled, 1));
    }
    this.lastEnabled = enabled;
  }
}
