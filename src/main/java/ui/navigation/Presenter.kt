package ui.navigation

import android.os.Bundle
import androidx.navigation.NavOptions
import app.navigation3.Navigator
import app.router.UiMessage
import coroutines.ConfigProvider
import coroutines.ScopeProvider
import dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import router.NavigatorHost
import routing.Destination

/**
 * The bottom sheet's router: turns router calls into command batches that [CommandExecutor] runs
 * against the sheet's navigator (a [SharedTransitionProvider]) on the main dispatcher; batches
 * sent while no sheet is attached wait in [pendingCommands] until [goTo] attaches one.
 */
class Presenter(
    private val scopes: ConfigProvider,
    private val routes: Map<*, *>,
) : NavDestination, Navigator {

    var navigator: Destination? = null
        private set

    val pendingCommands = mutableListOf<List<NavAction>>()

    /** Attaches the sheet's navigator (null detaches it) and runs the batches that waited for one. */
    fun goTo(navigator: Destination?) {
        this.navigator = navigator
        if (navigator != null) {
            val waiting = pendingCommands.toList()
            pendingCommands.clear()
            waiting.forEach { CommandExecutor(this, it).execute() }
        }
    }

    fun navigate(commands: List<NavAction>) {
        val main = ((scopes as ScopeProvider).dispatchers as AppDispatchers).main
        CoroutineScope(main + Job()).launch { CommandExecutor(this@Presenter, commands).execute() }
    }

    override fun goBack() = navigate(listOf(NavigateUp.INSTANCE))

    override fun backTo(id: Int) = navigate(listOf(BackToScreen(id)))

    /** An unregistered destination class is ignored. */
    override fun navigateTo(dest: Class<*>, arg: String?, navOptions: NavOptions?) {
        (routes[dest] as UiMessage?)?.let { navigate(listOf(NewRootChain(it.deepLink, arg, navOptions))) }
    }

    override fun navigateWithArgs(dest: Class<*>, groupId: String?, navOptions: NavOptions?, args: Map<*, *>) {
        (routes[dest] as UiMessage?)?.let { navigate(listOf(NavigateToGraph(it.deepLink, groupId, navOptions, args, 0))) }
    }

    override fun navigateLocal(id: Int, bundle: Bundle?, navOptions: NavOptions?) =
        navigate(listOf(NavigateWithArgs(id, bundle, navOptions)))

    override fun attach(host: NavigatorHost) = goTo(host as Destination)

    override fun detach() = goTo(null)
}
