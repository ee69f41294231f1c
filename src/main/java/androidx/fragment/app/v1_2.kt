package androidx.fragment.app

import androidx.lifecycle.ViewModelStoreOwner
import app.di3.AppComponent
import app.di3.ProviderFactory
import com.yandex.pay.token.presentation.main.YPayTokenActivity

/**
 * The app's merged producers around a fragment (minified name): kind 4 gives the fragment itself,
 * kind 5 its activity, as the view-model store owner of a screen's view model; kinds 0 and 29 the
 * graphs of the token activity's component that hold the sign-in screen's (ProviderFactory 0) and
 * the card scanner's (ProviderFactory 10) view-model factories, kinds 14 and 15 the add-card
 * graph's (ProviderFactory 3), kind 13 the billing contacts' (FlowModule, ProviderFactory 1).
 */
class v1_2(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0, 14, 15, 29 -> with((fragment.requireHost() as YPayTokenActivity).getAppComponent() as AppComponent) {
            ProviderFactory(coreModule, networkModule, self, when (kind) { 0 -> 0; 29 -> 10; else -> 3 }, 0).create()
        }
        13 -> with((fragment.requireHost() as YPayTokenActivity).getAppComponent() as AppComponent) {
            ProviderFactory(coreModule, networkModule, self, 1, 0).create()
        }
        4 -> fragment as ViewModelStoreOwner
        5 -> fragment.requireActivity()
        else -> throw IllegalArgumentException("v1_2 kind $kind")
    }
}
