/*
 * Turns a fragment, a navigation graph id and an integer kind into an object for lazy ViewModel
 * creation, produced by one zero-argument invoke. Three kinds return the graph's back stack entry
 * itself. Every other kind reads a bindings object obtained from that entry, takes one factory's
 * dependencies from it, and wraps them in a SavedStateViewModelFactory whose defaults are the
 * fragment's arguments. The three fields are set in the constructor and only read afterwards, so
 * one instance always takes the same branch. Nothing is cached here, so each invoke call repeats
 * the navigation lookups.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.v1_2
import app.userdetails.UserDetailsViewModelFactory as ArchiveViewModelFactory
import app.authflow.ViewModelInitializer
import app.binding.SplitInfoViewModelFactory
import app.cardinput.CardInputViewModelFactory
import cardbinding2.CardBindingStoreFactory
import cardbinding2.CardBindingViewModelFactory as RepositoryViewModelFactory
import app.di3.ExtendedFeatureBindings
import app.di3.MainFeatureBindings
import app.di3.PaymentBindings
import app.di3.ReportBindings
import app.di3.ServiceGraph
import app.flow2.MainViewModelFactory
import app.flow2.ResultViewModelFactory
import app.navigation.NavigationExt
import app.nfc2.FragmentViewModelProvider
import app.cardbinding2.CardBindingViewModelFactory as PresenterViewModelFactory
import checkout.CardBindingViewModelFactory as PrintViewModelFactory
import app.receipt.ReceiptViewModelFactory
import app.state.TokenScreenViewModelFactory
import app.state.TokenViewModelFactory
import app.state.ViewModelFactoryLambda
import checkout.CardBindingViewModelFactory as StateReducerViewModelFactory
import app.flow7.CardBindingViewModelFactory as UseCaseViewModelFactory
import app.userdetails.UserDetailsViewModelFactory
import app.viewmodel.SessionViewModelFactory
import addcard.AddCardViewModelFactory
import addcard.CardBindingViewModelFactory
import cardbinding.CardBindingViewModelProvider
import cardbinding.CardBindingSavedStateFactory as ReportViewModelFactory
import com.bumptech.glide.e_2
import viewmodel.SavedStateViewModelFactory
import kotlin.jvm.internal.Lambda

// Kinds 0, 17 and 20 supply the navigation graph's back stack entry; the others build a saved-state factory from the graph-scoped bindings.
class FragmentViewModelLazy(@JvmField val fragment: Fragment, @JvmField val navGraphId: Int, @JvmField val kind: Int) : Lambda<Any>(0), Function0<Any> {
    /**
     * Returns Any because the branches produce two unrelated types, a back stack entry or a
     * SavedStateViewModelFactory, so callers must cast to whatever their kind gives. Any exception
     * from the navigation lookup, from reading the C1 value or from a cast reaches the caller,
     * since nothing is caught.
     */
    override fun invoke(): Any {
        // The kinds fall into runs by bindings type. Kinds 1 to 5 read MainFeatureBindings, 6 to 9
        // read ExtendedFeatureBindings, and 10 to 14 read ReportBindings. Kind 15 reads
        // ServiceGraph, while 16, 18, 19, 21 and the else branch read PaymentBindings. Any value
        // above 21 or below 0 lands in else.
        return when (kind) {
            // Kind 0 returns the entry for navGraphId unchanged and builds no factory.
            0 -> NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
            1 -> {
                // This entry goes into C1 together with a kind-specific provider. The cast on the
                // next line fixes which bindings type the branch expects.
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                // The second argument runs from 14 to 18 across kinds 1 to 5, one number per kind.
                // The value read back must be a MainFeatureBindings, or the cast throws
                // ClassCastException.
                val sourceProvider = e_2.C1(parentBackStack, v1_2(fragment, 14)).value as MainFeatureBindings
                // Each branch reads a different member of the bindings and takes its dependencies.
                // The declared type of those dependencies is the factory type that the wrapped
                // initializer receives.
                val viewModelFactory: AddCardViewModelFactory = sourceProvider.viewModelFactory.dependencies
                // The fragment is the saved-state owner here, and fragment.arguments supplies the
                // default state. The initializer id also follows the kind, running from 4 for kind
                // 1 up to 8 for kind 5.
                SavedStateViewModelFactory(fragment, fragment.arguments, ViewModelInitializer(viewModelFactory, 4))
            }
            2 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                val sourceProvider = e_2.C1(parentBackStack, v1_2(fragment, 15)).value as MainFeatureBindings
                val viewModelFactory: CardBindingViewModelFactory = sourceProvider.syncWorker.dependencies
                // Unlike kind 1, the owner here is a second lookup of the back stack entry for
                // navGraphId rather than the fragment, so the saved state belongs to the graph
                // entry. Kinds 8, 12, 18 and 21 do the same.
                SavedStateViewModelFactory(NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId), fragment.arguments, ViewModelInitializer(viewModelFactory, 5))
            }
            3 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                val sourceProvider = e_2.C1(parentBackStack, v1_2(fragment, 16)).value as MainFeatureBindings
                val viewModelFactory: SessionViewModelFactory = sourceProvider.useCaseFactory.dependencies
                SavedStateViewModelFactory(fragment, fragment.arguments, ViewModelInitializer(viewModelFactory, 6))
            }
            4 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                val sourceProvider = e_2.C1(parentBackStack, v1_2(fragment, 17)).value as MainFeatureBindings
                val viewModelFactory: StateReducerViewModelFactory = sourceProvider.repositoryFactory.dependencies
                SavedStateViewModelFactory(fragment, fragment.arguments, ViewModelInitializer(viewModelFactory, 7))
            }
            5 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                val sourceProvider = e_2.C1(parentBackStack, v1_2(fragment, 18)).value as MainFeatureBindings
                val viewModelFactory: UserDetailsViewModelFactory = sourceProvider.presenterFactory.dependencies
                SavedStateViewModelFactory(fragment, fragment.arguments, ViewModelInitializer(viewModelFactory, 8))
            }
            6 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                // From kind 6 on, the provider is a FragmentViewModelProvider. For kinds 6 to 15
                // its number is the kind minus 5, so kind 6 passes 1 and kind 15 passes 10. The
                // initializer id is the kind plus 9, so the ids run from 15 to 24.
                val sourceProvider = e_2.C1(parentBackStack, FragmentViewModelProvider(fragment, 1)).value as ExtendedFeatureBindings
                val viewModelFactory: PresenterViewModelFactory = sourceProvider.presenterFactory.dependencies
                SavedStateViewModelFactory(fragment, fragment.arguments, ViewModelInitializer(viewModelFactory, 15))
            }
            7 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                val sourceProvider = e_2.C1(parentBackStack, FragmentViewModelProvider(fragment, 2)).value as ExtendedFeatureBindings
                val viewModelFactory: CardBindingStoreFactory = sourceProvider.viewModelFactory.dependencies
                SavedStateViewModelFactory(fragment, fragment.arguments, ViewModelInitializer(viewModelFactory, 16))
            }
            8 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                val sourceProvider = e_2.C1(parentBackStack, FragmentViewModelProvider(fragment, 3)).value as ExtendedFeatureBindings
                val viewModelFactory: RepositoryViewModelFactory = sourceProvider.repositoryFactory.dependencies
                // Kind 8 uses the graph entry as saved-state owner, while its neighbours in the
                // ExtendedFeatureBindings run use the fragment.
                SavedStateViewModelFactory(NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId), fragment.arguments, ViewModelInitializer(viewModelFactory, 17))
            }
            9 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                val sourceProvider = e_2.C1(parentBackStack, FragmentViewModelProvider(fragment, 4)).value as ExtendedFeatureBindings
                val viewModelFactory: UseCaseViewModelFactory = sourceProvider.useCaseFactory.dependencies
                SavedStateViewModelFactory(fragment, fragment.arguments, ViewModelInitializer(viewModelFactory, 18))
            }
            10 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                // Kinds 10 to 14 each read a different worker member of ReportBindings. For
                // example, kind 11 passes provider number 6, reads reportWorker and uses
                // initializer id 20.
                val sourceProvider = e_2.C1(parentBackStack, FragmentViewModelProvider(fragment, 5)).value as ReportBindings
                val viewModelFactory: CardInputViewModelFactory = sourceProvider.shareWorker.dependencies
                SavedStateViewModelFactory(fragment, fragment.arguments, ViewModelInitializer(viewModelFactory, 19))
            }
            11 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                val sourceProvider = e_2.C1(parentBackStack, FragmentViewModelProvider(fragment, 6)).value as ReportBindings
                val viewModelFactory: ReportViewModelFactory = sourceProvider.reportWorker.dependencies
                SavedStateViewModelFactory(fragment, fragment.arguments, ViewModelInitializer(viewModelFactory, 20))
            }
            12 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                val sourceProvider = e_2.C1(parentBackStack, FragmentViewModelProvider(fragment, 7)).value as ReportBindings
                val viewModelFactory: CardBindingViewModelProvider = sourceProvider.exportWorker.dependencies
                SavedStateViewModelFactory(NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId), fragment.arguments, ViewModelInitializer(viewModelFactory, 21))
            }
            13 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                val sourceProvider = e_2.C1(parentBackStack, FragmentViewModelProvider(fragment, 8)).value as ReportBindings
                val viewModelFactory: PrintViewModelFactory = sourceProvider.printWorker.dependencies
                SavedStateViewModelFactory(fragment, fragment.arguments, ViewModelInitializer(viewModelFactory, 22))
            }
            14 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                val sourceProvider = e_2.C1(parentBackStack, FragmentViewModelProvider(fragment, 9)).value as ReportBindings
                val viewModelFactory: ArchiveViewModelFactory = sourceProvider.archiveWorker.dependencies
                SavedStateViewModelFactory(fragment, fragment.arguments, ViewModelInitializer(viewModelFactory, 23))
            }
            15 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                // Kind 15 is the only branch that reads a ServiceGraph, through its serviceFactory
                // member.
                val sourceProvider = e_2.C1(parentBackStack, FragmentViewModelProvider(fragment, 10)).value as ServiceGraph
                val viewModelFactory: SplitInfoViewModelFactory = sourceProvider.serviceFactory.dependencies
                SavedStateViewModelFactory(fragment, fragment.arguments, ViewModelInitializer(viewModelFactory, 24))
            }
            16 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                // For the PaymentBindings kinds the provider number is the kind plus 1, so kind 16
                // passes 17 and kind 21 passes 22, while the else branch passes 23. The
                // initializer ids jump to 27 here, with 25 and 26 not passed anywhere in this
                // method.
                val sourceProvider = e_2.C1(parentBackStack, FragmentViewModelProvider(fragment, 17)).value as PaymentBindings
                val viewModelFactory: MainViewModelFactory = sourceProvider.checkoutWorker.dependencies
                SavedStateViewModelFactory(fragment, fragment.arguments, ViewModelInitializer(viewModelFactory, 27))
            }
            // Kind 17, like kinds 0 and 20, returns the back stack entry with no factory. As a
            // result, no FragmentViewModelProvider here is built with 18.
            17 -> NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
            18 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                val sourceProvider = e_2.C1(parentBackStack, FragmentViewModelProvider(fragment, 19)).value as PaymentBindings
                val viewModelFactory: ResultViewModelFactory = sourceProvider.paymentWorker.dependencies
                // Kind 18 scopes saved state to the graph entry, looked up again instead of
                // reusing parentBackStack. It wraps the ResultViewModelFactory dependencies with
                // initializer id 28.
                SavedStateViewModelFactory(NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId), fragment.arguments, ViewModelInitializer(viewModelFactory, 28))
            }
            19 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                val sourceProvider = e_2.C1(parentBackStack, FragmentViewModelProvider(fragment, 20)).value as PaymentBindings
                val viewModelFactory: TokenScreenViewModelFactory = sourceProvider.refundWorker.dependencies
                SavedStateViewModelFactory(fragment, fragment.arguments, ViewModelInitializer(viewModelFactory, 29))
            }
            // Kind 20 is the third branch that returns the entry directly, so
            // FragmentViewModelProvider number 21 is never built here.
            20 -> NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
            21 -> {
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                val sourceProvider = e_2.C1(parentBackStack, FragmentViewModelProvider(fragment, 22)).value as PaymentBindings
                val viewModelFactory: TokenViewModelFactory = sourceProvider.invoiceWorker.dependencies
                // Kind 21 and the else branch wrap the dependencies in ViewModelFactoryLambda
                // instead of ViewModelInitializer, with ids 0 and 1. Kind 21 also uses the graph
                // entry as owner.
                SavedStateViewModelFactory(NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId), fragment.arguments, ViewModelFactoryLambda(viewModelFactory, 0))
            }
            else -> {
                // Reached by kind 22 and by any kind not matched above, including negative values.
                // An unexpected kind therefore builds a factory from the receiptWorker
                // dependencies instead of failing at the when.
                val parentBackStack = NavigationExt.findNavController(fragment).getBackStackEntry(navGraphId)
                val sourceProvider = e_2.C1(parentBackStack, FragmentViewModelProvider(fragment, 23)).value as PaymentBindings
                val viewModelFactory: ReceiptViewModelFactory = sourceProvider.receiptWorker.dependencies
                // The fragment is the owner here, so this saved state follows the fragment rather
                // than the graph entry.
                SavedStateViewModelFactory(fragment, fragment.arguments, ViewModelFactoryLambda(viewModelFactory, 1))
            }
        }
    }
}
