/*
 * Hosts a navigation graph inside a Material bottom-sheet dialog. In onViewCreated the container
 * graph is inflated and the view model's stored destinations are added to it. The graph is then
 * set with the nested arguments kept in the view model's saved state handle, and the sheet may
 * jump to a stored start route and/or start destination id, each clearing the back stack. The
 * navigator then goes to the view model's navigator holder and the sheet is forced open. Child
 * fragment results and dialog back presses are routed to handlers that get this fragment.
 */
package com.yandex.pay.base.presentation.navigation.bottomsheet

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.v1_2
import androidx.navigation.fragment.NavHostFragment
import back.BackPressHandler
import com.bumptech.glide.d_2
import com.yandex.pay.base.databinding.YpayFragmentBottomSheetNavBinding
import app.fragment.CreationExtrasProvider
import app.fragment.ViewModelStoreProvider
import app.nfc2.FragmentViewModelProvider
import io.lorlavex.acrostretch.R
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import app.router.UiMessage
import ui.navigation.Presenter
import sheets.BottomSheetContainerHolder
import ui.navigation.SharedTransitionProvider
import result.FragmentResultHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.navigation.BottomSheetNavBinder
import app.navigation.BottomSheetNavProvider
import app.navigation.NavigationViewModel
import nu.FragmentViewModels

class BottomSheetNavFragment : BottomSheetDialogFragment(R.layout.ypay_fragment_bottom_sheet_nav), BottomSheetContainerHolder {

    private val binding: YpayFragmentBottomSheetNavBinding by d_2.v1(this, BottomSheetNavBinder)

    /**
     * Shared by the store and creation-extras providers below, so both resolve the view model
     * owner through the same lazy value.
     */
    private val lazyOwner = lazy(LazyThreadSafetyMode.NONE, v1_2(this, 5))
    val viewModel: NavigationViewModel by FragmentViewModels.createViewModelLazy(
        this,
        NavigationViewModel::class,
        ViewModelStoreProvider(lazyOwner, 0),
        CreationExtrasProvider(lazyOwner, 0),
        { FragmentViewModelProvider(this, 14)() as ViewModelProvider.Factory }
    )

    /**
     * Default synchronized lazy, created on the first onViewCreated and reused if the view is
     * recreated.
     */
    private val navigator: SharedTransitionProvider by lazy { BottomSheetNavProvider(this, 1)() as SharedTransitionProvider }

    /**
     * Looked up on every read rather than cached; it needs the view binding, so it is only usable
     * while the view exists, and the cast fails if the container holds no fragment of that type.
     */
    val navHostFragment: NavHostFragment
        get() = childFragmentManager.findFragmentById(binding.ypayBottomsheetFragmentContainer.id) as NavHostFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the dialog has no window yet, the safe call skips the custom animation instead of
        // failing.
        requireDialog().window?.setWindowAnimations(
            R.style.ypay_BottomSheetDialogAnimation
        )

        // The order inside matters: the graph is completed and set before any navigate call, and
        // the navigator is handed to navigatorHolder only after the start screens are placed.
        with(viewModel) {
            val navController = navHostFragment.navController
            val graph = navController.navInflater
                .inflate(R.navigation.ypay_bottom_sheet_container_graph)
            // Destinations from messages are added before setGraph, so the start route or id below
            // can reach them.
            // A route key with no route in the program has none (null) and adds nothing; the
            // container's own route (this graph) is not added into itself.
            destinations.forEach { (_, message) ->
                (message as UiMessage?)?.getGraph(navController)
                    ?.takeIf { it.id != graph.id }
                    ?.let { graph.addDestination(it) }
            }

            // A missing "nested_args_key" entry becomes an empty Bundle, so the start destination
            // always gets a non-null argument bundle.
            navController.setGraph(
                graph,
                savedStateHandle.get<Bundle>("nested_args_key") ?: Bundle()
            )
            // The stored route is navigated to as a deep-link Uri. popUpTo the graph id,
            // inclusive, removes everything already on the stack, so the route's screen becomes
            // the only entry.
            savedStateHandle.get<String>("start_route")
                ?.let { startDestinationRoute ->
                    navController.navigate(
                        Uri.parse(startDestinationRoute),
                        NavOptions.Builder().setPopUpTo(navController.graph.id, true).build()
                    )
                    // The nested arguments are merged into the new top entry's arguments after
                    // navigating. If that entry has no arguments bundle, the safe calls copy
                    // nothing.
                    navController.currentBackStackEntry
                        ?.arguments
                        ?.putAll(savedStateHandle.get<Bundle>("nested_args_key") ?: Bundle())
                }

            // This runs after the route, so when both keys are stored the id destination ends up
            // on top. A sheet opened by its route alone has the argument's default, no id (0).
            savedStateHandle.get<Int>("start_destination_id")?.takeIf { it != 0 }
                ?.let { startDestinationId ->
                    navController.navigate(
                        startDestinationId,
                        null,
                        NavOptions.Builder().setPopUpTo(navController.graph.id, true).build(),
                        null
                    )
                }

            (navigatorHolder as Presenter).goTo(navigator)
        }

        (dialog as BottomSheetDialog?)?.apply {
            // Material creates the behavior on first read; the sheet opens expanded.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed a downward drag hides the sheet instead of stopping at the
            // collapsed height, and isHideable plus isDraggable allow that swipe-to-dismiss.
            behavior.skipCollapsed = true
            behavior.isHideable = true
            behavior.isDraggable = true
        }

        // Child screens live in the nav host's own fragment manager, so the listener is registered
        // there. Using this fragment as lifecycle owner drops it when the fragment is destroyed.
        navHostFragment.childFragmentManager.setFragmentResultListener(
            "CHILD_REQUEST_KEY",
            this@BottomSheetNavFragment,
            FragmentResultHandler(this@BottomSheetNavFragment, 14)
        )
    }

    /**
     * The back handler is only attached when the dialog is a ComponentDialog. The dialog's
     * dispatcher and the dialog itself as owner are passed with a BackPressHandler for this
     * fragment; any other dialog type keeps its default back behaviour.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? androidx.activity.ComponentDialog)?.let {
            d_2.L(it.onBackPressedDispatcher, it, BackPressHandler(this, 14))
        }
        return dialog
    }
}
