package com.yandex.pay.base.presentation.navigation.bottomsheet

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.v1_2
import androidx.navigation.fragment.NavHostFragment
import back.BackPressHandler
import com.bumptech.glide.d_2
import com.facebook.react.uimanager.events.o_2
import databinding.YpayFragmentBottomSheetNavBinding
import app.fragment.CreationExtrasProvider
import app.fragment.ViewModelStoreProvider
import app.nfc2.FragmentViewModelProvider
import io.lorlavex.acrostretch.R
import nav.NavigationOptions
import sheets.BottomSheetContainerHolder
import ui.navigation.SharedTransitionProvider
import result.FragmentResultHandler
import sheet.SheetDialog
import sheet.SheetDialogFragment
import app.navigation.BottomSheetNavBinder
import app.navigation.BottomSheetNavProvider
import app.navigation.NavigationViewModel
import nu.FragmentViewModels

class BottomSheetNavFragment : SheetDialogFragment(0), BottomSheetContainerHolder {

    private val binding: YpayFragmentBottomSheetNavBinding by d_2.v1(this, BottomSheetNavBinder)

    private val lazyOwner = o_2.p(5, v1_2(this, 5), LazyThreadSafetyMode.NONE)
    private val viewModel: NavigationViewModel by FragmentViewModels.createViewModelLazy(
        this,
        NavigationViewModel::class,
        ViewModelStoreProvider(lazyOwner, 0),
        CreationExtrasProvider(lazyOwner, 0),
        FragmentViewModelProvider(this, 14)
    )

    private val navigator: SharedTransitionProvider by lazy(BottomSheetNavProvider(this, 1))

    /**
     * This is looked up on each access. The cast fails if fragmentContainer holds anything other
     * than a NavHostFragment.
     */
    val navHostFragment: NavHostFragment
        get() = childFragmentManager.D(binding.fragmentContainer.id) as NavHostFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireDialog().window?.setWindowAnimations(
            R.style.ypay_BottomSheetDialogAnimation
        )

        with(viewModel) {
            val navController = navHostFragment.g()
            val graph = navController.navInflater()
                .inflate(R.navigation.ypay_bottom_sheet_container_graph)
            // Destinations from messages are added before setGraph, so the start route or id below
            // can reach them.
            messages.forEach { (_, message) ->
                graph.addDestination(message.createDestination(navController))
            }

            // Nested args from savedStateHandle become the graph's start arguments, or an empty
            // Bundle when none are stored.
            navController.setGraph(
                graph,
                savedStateHandle.b<Bundle>("nested_args_key") ?: Bundle()
            )
            savedStateHandle.b<String>("start_route")
                ?.let { startDestinationRoute ->
                    navController.navigate(
                        Uri.parse(startDestinationRoute),
                        NavigationOptions(
                            false, false, navController.currentGraph().id, true, false, -1, -1, -1, -1
                        )
                    )
                    // The same nested args are merged into the route's back stack entry, so the
                    // route destination sees what the graph start received.
                    navController.currentBackStackEntry()
                        ?.arguments
                        ?.putAll(savedStateHandle.b<Bundle>("nested_args_key") ?: Bundle())
                }

            // This runs after the route, so when both keys are stored the id destination ends up
            // on top.
            savedStateHandle.b<Int>("start_destination_id")
                ?.let { startDestinationId ->
                    navController.navigate(
                        startDestinationId,
                        null,
                        NavigationOptions(
                            false, false, navController.currentGraph().id, true, false, -1, -1, -1, -1
                        ),
                        null
                    )
                }

            // The navigator is connected only once the graph and any start navigation are in
            // place.
            navEvents.setNavigator(navigator)
        }

        (dialog as SheetDialog?)?.apply {
            // The behavior is created if absent, because it is read and configured right below.
            if (behavior == null) {
                ensureBehavior()
            }
            val behavior = behavior
            behavior.S(3)
            behavior.J = true
            behavior.P(true)
            behavior.Q(true)
        }

        // Results sent under "CHILD_REQUEST_KEY" by fragments inside the nav host are handled
        // here, bound to this fragment's lifecycle.
        navHostFragment.childFragmentManager.a0(
            "CHILD_REQUEST_KEY",
            this@BottomSheetNavFragment,
            FragmentResultHandler(this@BottomSheetNavFragment, 14)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? androidx.activity.o_2)?.let {
            d_2.L(it.c, it, BackPressHandler(this, 14))
        }
        return dialog
    }
}
