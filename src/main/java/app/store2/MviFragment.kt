/*
 * On attach, this fragment routes back presses to popping the parent fragment manager. Once its
 * view exists, it colors the status bar and collects the view model's state and side effects,
 * passing them to renderState and handleSideEffect. Subclasses supply the view model by overriding
 * viewModel or provideViewModel and react by overriding the two hooks.
 */
package app.store2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.image2.PipelineUtils
import io.lorlavex.acrostretch.R
import views.ViewFinder

/**
 * Base Fragment for MVI pattern infrastructure.
 */
abstract class MviFragment<STATE : Any, SIDE_EFFECT : Any> : Fragment {

    /**
     * This is the color given to the status bar in onViewCreated.
     */
    @ColorRes
    val surfaceColorRes: Int = R.color.ypay_surface_elevated_0

    /** The factory of `by viewModels { viewModelFactory }`: the screen's DI factory where it has one. */
    open val viewModelFactory: ViewModelProvider.Factory get() = defaultViewModelProviderFactory

    /** A screen gives its view model either as [viewModel] or through [provideViewModel]. */
    open val viewModel: StoreViewModel<STATE, SIDE_EFFECT> get() = provideViewModel()

    open fun provideViewModel(): StoreViewModel<STATE, SIDE_EFFECT> = viewModel

    // Hook methods
    open fun renderState(state: STATE) {}
    open fun handleSideEffect(sideEffect: SIDE_EFFECT) {}

    /**
     * Passing true for statusBarDarkTheme sets isAppearanceLightStatusBars, which draws dark icons
     * suited to a light status bar.
     */
    open fun applyStatusBar(@ColorRes colorRes: Int, statusBarDarkTheme: Boolean) {
        requireActivity().window.statusBarColor = requireContext().getColor(colorRes)
        @Suppress("DEPRECATION")
        WindowInsetsControllerCompat(
            requireActivity().window,
            requireActivity().window.decorView
        ).isAppearanceLightStatusBars = statusBarDarkTheme
    }

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A callback added with this fragment as its owner is active only while the fragment is at
        // least started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In a light theme, isDarkTheme is false, so true is passed and the status bar icons are
        // drawn dark.
        applyStatusBar(surfaceColorRes, !ViewFinder.isDarkTheme(requireContext().resources))
        // Collection is bound to viewLifecycleOwner rather than to the fragment, so it follows the
        // view's lifecycle.
        PipelineUtils.collectWithLifecycle(provideViewModel(), viewLifecycleOwner, ::renderState, ::handleSideEffect)
    }
}
