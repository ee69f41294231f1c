/*
 * A coroutine body that runs once per scan result. It puts the NfcResult into a Bundle under
 * nfc_fragment_bundle_key, sets that Bundle as the fragment result for nfc_fragment_request_key,
 * logs a success-scan event and navigates back. NfcStateCollector starts it on the main
 * dispatcher. create builds a fresh copy bound to the given continuation, and invoke runs that
 * copy to completion.
 */
package app.nfc2;

import android.os.Bundle;

import com.yandex.pay.base.presentation.features.nfc.NfcScannerFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.navigation3.CommandRouter;

import app.analytics.NfcSuccessScan;

import kotlin.Pair;

import kotlin.ResultKt;

// Hands the scan result back through the fragment result API and closes the scanner.
public final class NfcResultBundleSender extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final NfcScannerFragment fragment;
  public final NfcResult result;

  public NfcResultBundleSender(
      NfcScannerFragment fragment, NfcResult result, Continuation continuation) {
    // Arity 2 matches the Function2 interface this lambda implements.
    super(2, continuation);
    this.fragment = fragment;
    this.result = result;
  }

  @Override
  public Continuation create(Object obj, Continuation continuation) {
    return new NfcResultBundleSender(fragment, result, continuation);
  }

  @Override
  public Object invoke(Object value, Object continuation) {
    // Each invoke works on a new instance from create rather than on this one.
    NfcResultBundleSender sender =
        (NfcResultBundleSender) create(value, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    // invokeSuspend never suspends, so invoke can ignore its result and return Unit.
    sender.invokeSuspend(unit);
    return unit;
  }

  @Override
  public Object invokeSuspend(Object value) {
    Object coroutineState = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Rethrows if the coroutine was resumed with a failure instead of a value.
    ResultKt.throwOnFailure(value);
    Bundle callResultBundle =
        com.bumptech.glide.d_2.S(new Pair("nfc_fragment_bundle_key", result));
    NfcScannerFragment root = fragment;
    // The result is stored before goBack runs, so it is already set when the scanner screen is
    // left.
    androidx.fragment.app.FragmentKt.setFragmentResult(root, "nfc_fragment_request_key", callResultBundle);
    NfcScannerViewModel viewModel = root.h();
    viewModel.analytics.handle(NfcSuccessScan.INSTANCE);
    ((CommandRouter) viewModel.router).goBack();
    return Unit.INSTANCE;
  }
}
