/*
 * Replays a batch of navigation actions against a bottom-sheet host, in list order. When the
 * presenter's navigator is a SharedTransitionProvider, each action becomes navController calls.
 * Those calls use its toNavOptions for pop rules and its createTransition for shared-element
 * extras. When the navigator is null, the whole batch is queued in pendingCommands to be run
 * later.
 */
package ui.navigation

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDestination
import com.facebook.react.uimanager.events.o_2
import navigation.GraphNavigator.toBundle

class CommandExecutor(
    private val presenter: Presenter,
    private val commands: List<NavAction>,
) {

    fun execute() {
        (presenter.navigator as SharedTransitionProvider?)?.run {
            for (command in commands) {
                when (command) {
                    is NavigateUp -> host.run {
                        // At the sheet's first screen there is nothing to go up to (navigateUp
                        // would relaunch the activity up the graph); the sheet is then dismissed
                        // instead.
                        if (navController.previousBackStackEntry == null || !navController.navigateUp()) navFragmentResolver().dismiss()
                    }

                    is NavigateBack -> host.navFragmentResolver()
                        .dismiss()

                    is BackToScreen -> host.run {
                        // Resets the container to wrap content, undoing the fixed height
                        // createTransition pins, before popping back.
                        navFragmentResolver().view?.findViewById<View>(bottomSheetContainerId)
                            ?.let {
                                it.layoutParams = it.layoutParams.apply {
                                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            }
                        // Pops down to destinationId and keeps it, because inclusive is false.
                        navController.popBackStack(command.destinationId, false)
                    }

                    is NavigateToGraph -> host.run {
                        val argument = command.argument
                        val link = if (argument != null) o_2.i(command.rootLink, argument) else command.rootLink
                        val transition = createTransition()
                        // Without explicit options, toNavOptions(null) pops nothing, so the graph
                        // is stacked on the current entries.
                        val options = command.navOptions ?: toNavOptions(null)
                        navController.navigate(Uri.parse(link), options, transition)
                        // Extra arguments are merged into the new entry's bundle after navigating.
                        // A missing entry or bundle skips this.
                        navController.currentBackStackEntry?.arguments?.putAll(command.arguments.toBundle())
                    }

                    is NavigateWithArgs -> host.run {
                        val transition = createTransition()
                        // createTransition returns null when the container view is absent, so
                        // navigation then runs without shared-element extras.
                        navController.navigate(
                            command.destinationId,
                            command.arguments,
                            command.navOptions,
                            transition
                        )
                    }

                    is NewRootChain -> host.run {
                        val argument = command.argument
                        val link = if (argument != null) o_2.i(command.rootLink, argument) else command.rootLink
                        val transition = createTransition()
                        // Walk up to the root graph of the current destination
                        var rootDestination: NavDestination? = navController.currentDestination
                        // Climbs parent links to the outermost graph. For example, a screen in a
                        // nested graph under root ends at root, and everything up to root is
                        // popped inclusively.
                        while (rootDestination?.parent != null) rootDestination = rootDestination.parent
                        if (rootDestination != null) {
                            val options = command.navOptions ?: toNavOptions(rootDestination.id)
                            navController.navigate(Uri.parse(link), options, transition)
                        }
                    }

                    is RestartFlow -> host.run {
                        // Fallbacks pop the current entry's parent graph inclusively, or pop
                        // nothing when there is no parent.
                        val options = command.navOptions
                            ?: navController.currentBackStackEntry?.destination?.parent
                                ?.let { toNavOptions(it.id) }
                            ?: toNavOptions(null)
                        val args = emptyMap<String, Any?>()
                        val transition = createTransition()
                        navController.navigate(
                            Uri.parse(command.rootLink),
                            options,
                            transition
                        )
                        // Merges an empty map, so the entry keeps only the arguments its link
                        // produced.
                        navController.currentBackStackEntry?.arguments?.putAll(args.toBundle())
                    }
                }
            }
        } ?: presenter.pendingCommands.add(commands)
    }
}
