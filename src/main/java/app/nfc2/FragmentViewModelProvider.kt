/*
 * Supplies, per integer kind, a value a fragment needs for its ViewModels: a
 * SavedStateViewModelFactory (kinds 0, 12, 14, 26), a factory taken from the host activity's app
 * component (1–9, 17, 19, 20, 22, 23), a ProviderFactory-built graph (10, 11, 13, 25), a
 * bottom-sheet holder (15, 16) or the fragment itself. The factory kinds chain together: kind 12
 * reads its graph through a nested provider of kind 11, kind 14 through kind 13, and kind 26
 * through kind 25. Each pair must stay in step when kinds are renumbered.
 */
package app.nfc2

import androidx.fragment.app.Fragment
import androidx.fragment.app.v1_2
import androidx.lifecycle.ViewModelProvider
import app.authflow.ViewModelInitializer
import app.di3.AppComponent
import app.di3.PresenterGraph
import app.di3.ProviderFactory
import app.di3.ScreenModule
import app.di3.SearchBindings
import app.di3.ViewGraph
import app.navigation.NavigationViewModelFactory
import app.settings.SettingsViewModelFactory
import app.state.ViewModelFactoryLambda
import viewmodel.SavedStateViewModelFactory
import com.yandex.pay.token.presentation.main.YPayTokenActivity
import viewmodel.ViewModelFactory

class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val kind: Int
) : Function0<Any> {

    /**
     * requireHost throws IllegalStateException while the fragment is detached. The cast throws
     * ClassCastException for any other host type, so the app-component kinds work only inside a
     * YPayTokenActivity.
     */
    private fun getActivityFromContext(): YPayTokenActivity =
        fragment.requireHost() as YPayTokenActivity

    /**
     * Kind 26 is the only kind that invoke sends to the else branch here. Each branch passes
     * fragment.arguments to SavedStateViewModelFactory as its default state.
     */
    private fun provideViewModel(): ViewModelProvider.Factory = when (kind) {
        0 -> {
            // Unlike the other branches, kind 0 passes v1_2(fragment, 29) as its source rather
            // than a nested provider of this class.
            val factory = (com.bumptech.glide.e_2.C1(fragment, v1_2(fragment, 29)).value as SearchBindings)
                .viewModelFactoryProvider.instance as NfcScannerViewModelFactory
            SavedStateViewModelFactory(
                fragment,
                fragment.arguments,
                ViewModelInitializer(factory, 14)
            )
        }

        12 -> {
            val factory = (com.bumptech.glide.e_2.C1(fragment, FragmentViewModelProvider(fragment, 11)).value as ViewGraph)
                .viewFactory.dependencies as SettingsViewModelFactory
            SavedStateViewModelFactory(
                fragment,
                fragment.arguments,
                ViewModelInitializer(factory, 25)
            )
        }

        14 -> {
            val factory = (com.bumptech.glide.e_2.C1(fragment, FragmentViewModelProvider(fragment, 13)).value as ScreenModule)
                .viewProvider.instance as NavigationViewModelFactory
            SavedStateViewModelFactory(
                fragment,
                fragment.arguments,
                ViewModelInitializer(factory, 26)
            )
        }

        else -> {
            // Only this branch wraps the factory in ViewModelFactoryLambda instead of
            // ViewModelInitializer.
            val factory = (com.bumptech.glide.e_2.C1(fragment, FragmentViewModelProvider(fragment, 25)).value as PresenterGraph)
                .presenterFactory.dependencies as ViewModelFactory
            SavedStateViewModelFactory(
                fragment,
                fragment.arguments,
                ViewModelFactoryLambda(factory, 2)
            )
        }
    }

    override fun invoke(): Any {
        return when (kind) {
            0, 12, 14, 26 -> provideViewModel()

            1, 2, 3, 4 -> getActivityFromContext().getAppComponent().mainViewModelFactory().get()

            5, 6, 7, 8, 9 -> getActivityFromContext().getAppComponent().sharedViewModelFactory().get()

            // The four ProviderFactory kinds differ only in the fourth argument: 14 here, 15 for
            // kind 11, 2 for kind 13 and 13 for kind 25.
            10 -> with(getActivityFromContext().getAppComponent() as AppComponent) {
                ProviderFactory(
                    coreModule,
                    networkModule,
                    self,
                    14,
                    0
                ).create()
            }

            11 -> with(getActivityFromContext().getAppComponent() as AppComponent) {
                ProviderFactory(
                    coreModule,
                    networkModule,
                    self,
                    15,
                    0
                ).create()
            }

            13 -> with(getActivityFromContext().getAppComponent() as AppComponent) {
                ProviderFactory(
                    coreModule,
                    networkModule,
                    self,
                    2,
                    0
                ).create()
            }

            15, 16 -> com.facebook.imagepipeline.nativecode.b_2.findBottomSheetContainerHolder(fragment)

            17, 19, 20, 22, 23 -> getActivityFromContext().getAppComponent().screenViewModelFactory().get()

            // Kinds 18, 21 and 24, and any kind not listed, yield the fragment itself.
            18, 21, 24 -> fragment

            25 -> with(getActivityFromContext().getAppComponent() as AppComponent) {
                ProviderFactory(
                    coreModule,
                    networkModule,
                    self,
                    13,
                    0
                ).create()
            }

            else -> fragment
        }
    }
}
