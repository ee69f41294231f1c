/*
 * Drives the NFC scanner fragment from two flows. Adapter states switch the visibility of two
 * views reached through the fragment's g(), set a title and icon, and report to
 * NfcScannerViewModel. Scan results are passed to NfcResultBundleSender on the main dispatcher.
 * Only the result branch can suspend.
 */
package app.nfc2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.pay.base.presentation.features.nfc.NfcScannerFragment;

import io.lorlavex.acrostretch.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import nfc.reader.NfcAdapterStateHandler;
import nfc.reader.NfcStateAction;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import app.analytics.NfcCardDetected;

// Action 0 collects NFC adapter states, any other action collects scan results.
public final class NfcStateCollector implements kotlinx.coroutines.flow.FlowCollector {

  public final int action;

  public final NfcScannerFragment fragment;

  public NfcStateCollector(NfcScannerFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    NfcScannerFragment root = fragment;
    switch (action) {
      case 0:
        {
          NfcStateAction state = (NfcStateAction) value;
          // States are matched by equality against four known values; any other state leaves the
          // screen unchanged and returns Unit.
          if (Intrinsics.areEqual(state, NfcAdapterStateHandler.off)) {
            fragment.g().c.a().setVisibility(View.VISIBLE);
            fragment.g().d.a().setVisibility(View.INVISIBLE);
            // Reports the adapter as disabled; the view model logs the first known state only
            // once.
            root.h().updateNfcState(false);
          } else {
            if (Intrinsics.areEqual(state, NfcAdapterStateHandler.turningOn)) {
              root.g().c.a().setVisibility(View.INVISIBLE);
              root.g().d.a().setVisibility(View.VISIBLE);
              ((TextView) root.g().d.e).setText(R.string.ypay_addcard_nfc_enable_title);
              ((ImageView) root.g().d.c).setVisibility(View.INVISIBLE);
              // Reporting enabled after an earlier off report makes the view model log an adapter
              // turn-on event.
              root.h().updateNfcState(true);
            } else {
              // This state hides both views and, unlike off and turningOn, sends no state to the
              // view model.
              if (Intrinsics.areEqual(state, NfcAdapterStateHandler.on)) {
                root.g().c.a().setVisibility(View.INVISIBLE);
                root.g().d.a().setVisibility(View.INVISIBLE);
              } else {
                // This state shows the scan-in-progress title with the icon visible and logs a
                // card-detected event.
                if (Intrinsics.areEqual(state, NfcAdapterStateHandler.turningOff)) {
                  root.g().c.a().setVisibility(View.INVISIBLE);
                  root.g().d.a().setVisibility(View.VISIBLE);
                  ((TextView) root.g().d.e)
                      .setText(R.string.ypay_addcard_nfc_scan_in_progress_title);
                  ((ImageView) root.g().d.c).setVisibility(View.VISIBLE);
                  root.h().analytics.handle(NfcCardDetected.INSTANCE);
                }
              }
            }
          }
          return Unit.INSTANCE;
        }
      default:
        {
          NfcResult result = (NfcResult) value;
          // Delivers the result on the main dispatcher.
          Object outcome =
              BuildersKt.withContext(Dispatchers.getMain(), new NfcResultBundleSender(root, result, null), continuation);
          // If withContext suspends, the COROUTINE_SUSPENDED marker is returned so the caller
          // suspends too; otherwise emit returns Unit.
          return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
        }
    }
  }
}
