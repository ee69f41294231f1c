/*
 * Builds CardInputViewModel instances on demand. Each create() reads the store config, router and
 * session id from the SessionProviders providers at that moment. Each value is cast to its
 * expected type, so a provider returning another type fails there with ClassCastException.
 */
package app.cardinput;

import androidx.lifecycle.ViewModel;

import app.flow3.StoreConfig;

import app.navigation3.Navigator;

import app.text2.NonNullText;

import app.viewmodel.SessionProviders;

import viewmodel.ViewModelFactory;

public final class CardInputViewModelFactory implements ViewModelFactory {
   public final SessionProviders dependencies;
   
   public CardInputViewModelFactory(final SessionProviders dependencies) {
      super();
      this.dependencies = dependencies;
   }
   
   @Override
   public final ViewModel create() {
      SessionProviders dependencies = this.dependencies;
      return new CardInputViewModel((StoreConfig)dependencies.storeConfigProvider.get(), (Navigator)dependencies.routerProvider.get(), (NonNullText)dependencies.sessionIdProvider.get());
   }
}
