/*
 * Coroutine body that CommandRouter.dispatch launches to apply one command list to the router's
 * current FullscreenNavigator. It reads the navigator when the coroutine runs, not when the list
 * was dispatched. If none is attached, the whole list is appended to the router's pendingCommands.
 * Otherwise the commands run in list order, each becoming a pop, finish or navigate call on the
 * host's NavController. Its body never suspends and returns Unit once the list is handled.
 */
package app.navigation3;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.react.uimanager.events.o_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pay.token.Cancelled;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import navigation.GraphNavigator;

import kotlin.jvm.internal.Intrinsics;

import collections.EmptyMap;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ExecuteCommands extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Router whose navigator is read and whose pendingCommands may be appended to.
     */
    public final CommandRouter manager;
    public final List<? extends Command> commands;

    public ExecuteCommands(CommandRouter manager, List<? extends Command> commands, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.commands = commands;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Creates a fresh instance for the given continuation, carrying the same router and list.
        return new ExecuteCommands(this.manager, this.commands, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates the instance and runs its body with Unit as the resume value.
        return ((ExecuteCommands) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure.
        CoroutineBuilders.throwOnFailure(obj);
        // Read once, so the whole list runs against the same host.
        FullscreenNavigator currentNavigator = this.manager.navigator;
        if (currentNavigator != null) {
            Intrinsics.checkNotNullParameter(this.commands, "commands");
            Iterator<? extends Command> it = this.commands.iterator();
            while (it.hasNext()) {
                Command next = it.next();
                Intrinsics.checkNotNullParameter(next, "command");
                FullscreenNavigatorSettings settings = currentNavigator.settings;
                if (next instanceof Back) {
                    // When nothing can be popped, the flow ends with Cancelled.
                    if (!settings.navController.popBackStack()) {
                        currentNavigator.finishWithResult(Cancelled.instance);
                    }
                } else if (next instanceof BackToScreen) {
                    // Non-inclusive, so the target screen remains on top.
                    settings.navController.popBackStack(((BackToScreen) next).id, false);
                } else if (next instanceof Finish) {
                    currentNavigator.finishWithResult(((Finish) next).result);
                } else if (next instanceof NavToGraph) {
                    NavToGraph navToGraph = (NavToGraph) next;
                    String rootLink = navToGraph.rootLink;
                    String arg = navToGraph.arg;
                    if (arg != null) {
                        // A non-null arg replaces the link with o_2.i(rootLink, arg).
                        rootLink = o_2.i(rootLink, arg);
                    }
                    NavOptions navOptions = navToGraph.navOptions;
                    if (navOptions == null) {
                        navOptions = currentNavigator.buildNavOptions(null);
                    }
                    // Extra args go into the entry created by this navigation, with the link's own:
                    // an entry's arguments are a copy once it is made, so they go in with the
                    // navigation to the destination the link matches.
                    Bundle extra = GraphNavigator.toBundle(navToGraph.args);
                    // Without extra args the link is navigated to directly; otherwise the current
                    // graph is asked which destination the link resolves to.
                    NavDestination.DeepLinkMatch match = extra.isEmpty() ? null
                            : settings.navController.getGraph().matchDeepLink(new NavDeepLinkRequest(Uri.parse(rootLink), null, null));
                    if (match != null) {
                        // Destination defaults come first, then values parsed from the link, then
                        // the extra args, so on a key clash the extra args win.
                        Bundle bundle = match.getDestination().addInDefaultArgs(match.getMatchingArgs());
                        bundle.putAll(extra);
                        // A destination that starts the graphs it is nested in is reached through
                        // the outermost of them, which the current destination's graph holds.
                        NavDestination target = match.getDestination();
                        // Example: root R holds graph H, H starts at graph G, and G starts at
                        // screen S; from S the loop climbs to G and then to H, and stops because
                        // H's parent is R. It also stops at a parent that starts elsewhere.
                        while (target.getParent() != null && target.getParent() != settings.navController.getGraph()
                                && target.getParent().getStartDestinationId() == target.getId()) {
                            target = target.getParent();
                        }
                        // Navigation by id with the merged bundle, so the link's arguments arrive
                        // through the bundle rather than through deep-link parsing.
                        settings.navController.navigate(target.getId(), bundle, navOptions);
                    } else {
                        // Also reached when the link matches nothing in the graph.
                        settings.navController.navigate(Uri.parse(rootLink), navOptions);
                    }
                } else if (next instanceof NavLocal) {
                    NavLocal navLocal = (NavLocal) next;
                    NavOptions navOptions2 = navLocal.navOptions;
                    if (navOptions2 == null) {
                        navOptions2 = currentNavigator.buildNavOptions(null);
                    }
                    // The trailing null passes no navigator extras.
                    settings.navController.navigate(navLocal.id, navLocal.bundle, navOptions2, null);
                } else if (next instanceof NewRootChain) {
                    NewRootChain newRootChain = (NewRootChain) next;
                    String rootLink2 = newRootChain.rootLink;
                    String arg2 = newRootChain.arg;
                    if (arg2 != null) {
                        rootLink2 = o_2.i(rootLink2, arg2);
                    }
                    NavController controller = settings.navController;
                    // A null controller or no current destination leaves root null, and nothing is
                    // navigated.
                    NavDestination root = controller != null ? controller.getCurrentDestination() : null;
                    // Walk up to the outermost graph
                    while ((root != null ? root.getParent() : null) != null) {
                        root = root.getParent();
                    }
                    if (root != null) {
                        NavOptions navOptions3 = newRootChain.navOptions;
                        if (navOptions3 == null) {
                            // Default options pop up to and including the outermost graph, which
                            // clears the whole stack before the link opens.
                            navOptions3 = currentNavigator.buildNavOptions(Integer.valueOf(root.getId()));
                        }
                        settings.navController.navigate(Uri.parse(rootLink2), navOptions3);
                    }
                } else if (next instanceof NavCommand) {
                    NavBackStackEntry e2 = settings.navController.getCurrentBackStackEntry();
                    NavDestination destination;
                    NavDestination parent;
                    NavOptions navOptions4 = null;
                    // Pops up to the current destination's parent graph when the back stack has an
                    // entry whose destination has a parent.
                    if (e2 != null && (destination = e2.getDestination()) != null && (parent = destination.getParent()) != null) {
                        navOptions4 = currentNavigator.buildNavOptions(Integer.valueOf(parent.getId()));
                    }
                    EmptyMap emptyArgs = EmptyMap.INSTANCE;
                    Intrinsics.checkNotNullParameter(null, "rootLink");
                    if (navOptions4 == null) {
                        navOptions4 = currentNavigator.buildNavOptions(null);
                    }
                    Uri uri = Uri.parse(null);
                    NavController controller2 = settings.navController;
                    controller2.navigate(uri, navOptions4);
                    NavBackStackEntry e3 = controller2.getCurrentBackStackEntry();
                    if (e3 != null) {
                        Bundle bundle2 = e3.getArguments();
                        if (bundle2 != null) {
                            bundle2.putAll(GraphNavigator.toBundle(emptyArgs));
                        }
                    }
                }
            }
        } else {
            // The list is queued unchanged so that a later attach can apply it.
            this.manager.pendingCommands.add(this.commands);
        }
        return Unit.INSTANCE;
    }
}
