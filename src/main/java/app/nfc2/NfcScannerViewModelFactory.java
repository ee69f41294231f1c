/*
 * Builds an NfcScannerViewModel, calling get() on two providers of ErrorViewModelDependencies on
 * each create.
 */
package app.nfc2;

import androidx.lifecycle.ViewModel;

import app.error.ErrorViewModelDependencies;

import app.navigation3.Navigator;

import app.pay.analytics.RequestHandler;

import viewmodel.ViewModelFactory;

public final class NfcScannerViewModelFactory implements ViewModelFactory {
  public final ErrorViewModelDependencies dependencies;

  public NfcScannerViewModelFactory(ErrorViewModelDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public ViewModel create() {
    ErrorViewModelDependencies dependencies = this.dependencies;
    // The Navigator comes from storeConfigProvider and the RequestHandler from routerProvider; if
    // either supplies another type, the cast fails when create runs.
    return new NfcScannerViewModel(
        (Navigator) dependencies.storeConfigProvider.get(),
        (RequestHandler) dependencies.routerProvider.get());
  }
}
