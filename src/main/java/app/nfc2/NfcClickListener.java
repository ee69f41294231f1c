/*
 * Handles three clicks on the NFC scanner fragment, chosen by action. Action 0 navigates back and
 * then logs a cancel-by-button event. Action 1 logs a leave-to-settings event and opens the system
 * NFC settings. Any other value logs a cancel-by-navigation event and then navigates back. Each
 * branch reaches the fragment's NfcScannerViewModel for its router and analytics.
 */
package app.nfc2;

import android.content.Intent;
import android.view.View;

import com.yandex.pay.base.presentation.features.nfc.NfcScannerFragment;

import app.analytics.NfcCancelScanByButton;
import app.analytics.NfcCancelScanByNavigation;
import app.analytics.NfcLeaveToSettings;

import app.navigation3.CommandRouter;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class NfcClickListener implements View.OnClickListener {
  public final int action;

  public final NfcScannerFragment fragment;

  public NfcClickListener(NfcScannerFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
        {
          NfcScannerFragment root = fragment;
          // Throws if the listener was built with a null fragment.
          Intrinsics.checkNotNullParameter(root, "this$0");
          NfcScannerViewModel viewModel = root.h();
          ((CommandRouter) viewModel.router).goBack();
          viewModel.analytics.handle(NfcCancelScanByButton.INSTANCE);
          return;
        }
      case 1:
        {
          final Intent intent = new Intent("android.settings.NFC_SETTINGS");
          NfcScannerFragment root = fragment;
          Intrinsics.checkNotNullParameter(root, "this$0");
          // The event is logged before the launch attempt, so it is recorded even if the settings
          // screen cannot be opened.
          root.h().analytics.handle(NfcLeaveToSettings.INSTANCE);
          // If no activity handles the NFC settings action, startActivity throws; the failure is
          // wrapped by createFailure and dropped, so the click ends quietly.
          try {
            root.startActivity(intent);
          } catch (Throwable th) {
            ResultKt.createFailure(th);
          }
          return;
        }
      default:
        {
          // Unlike action 0, this branch logs the event before navigating back.
          NfcScannerFragment root = fragment;
          Intrinsics.checkNotNullParameter(root, "this$0");
          NfcScannerViewModel viewModel = root.h();
          viewModel.analytics.handle(NfcCancelScanByNavigation.INSTANCE);
          ((CommandRouter) viewModel.router).goBack();
          return;
        }
    }
  }
}
