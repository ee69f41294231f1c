/*
 * Turns navigation requests into Command lists and applies them to an attached
 * FullscreenNavigator. Each request method wraps one command in a single-element list and hands it
 * to dispatch, which launches ExecuteCommands on the main dispatcher. If no navigator is attached
 * when that coroutine runs, the list is appended to pendingCommands. attach stores the host,
 * replays the queued lists in order against the host's NavController, then empties the queue.
 * detach only drops the reference, so later dispatches queue again.
 */
package app.navigation3;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.react.uimanager.events.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import pay.token.Cancelled;

import safearea.AnimatorUtils;

import collections.EmptyMap;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Job;

import contexts.ChannelFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import scopes.LazyFactory;

import dispatchers.AppDispatchers;
import coroutines.ConfigProvider;
import coroutines.ScopeProvider;

import router.NavigationCommands;
import router.NavigatorHost;
import app.router.UiMessage;

import navigation.GraphNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class CommandRouter implements Navigator, NavigationCommands {
    /**
     * Maps a destination class to a UiMessage whose deep link opens that destination. A class with
     * no entry makes navigateTo and navigateWithArgs do nothing.
     */
    public final Map routes;
    /**
     * Null before attach and after detach; while it is null, dispatched lists are queued instead
     * of run.
     */
    public FullscreenNavigator navigator;
    /**
     * Lists dispatched while no host was attached, kept in arrival order until attach applies and
     * clears them.
     */
    public final ArrayList<List<? extends Command>> pendingCommands = new ArrayList<>();
    /**
     * Must be a ScopeProvider whose dispatchers field is an AppDispatchers, because dispatch casts
     * to both to reach the main dispatcher.
     */
    public final ConfigProvider resolverFactory;

    public CommandRouter(ConfigProvider resolverFactory, Map routes) {
        this.resolverFactory = resolverFactory;
        this.routes = routes;
    }

    @Override
    public void goBack() {
        // Back pops one entry and finishes with Cancelled when there is nothing left to pop.
        this.dispatch(AnimatorUtils.listOf(Back.INSTANCE));
    }

    @Override
    public void backTo(int id) {
        // Pops non-inclusively, so the screen with this id stays on top.
        this.dispatch(AnimatorUtils.listOf(new BackToScreen(id)));
    }

    @Override
    public void navigateTo(Class dest, String arg, NavOptions navOptions) {
        // An unrouted class gives null and the request is dropped without error.
        UiMessage message = (UiMessage) this.routes.get(dest);
        if (message != null) {
            // With null navOptions the new root chain pops up to and including the outermost graph
            // before opening the link.
            dispatch(AnimatorUtils.listOf(new NewRootChain(message.getDeepLink(), arg, navOptions)));
        }
    }

    @Override
    public void navigateWithArgs(Class dest, String groupId, NavOptions navOptions, Map args) {
        // groupId travels as the NavToGraph arg that is merged into the deep link; args must be
        // non-null even when empty.
        Intrinsics.checkNotNullParameter(args, "args");
        UiMessage message = (UiMessage) this.routes.get(dest);
        if (message != null) {
            dispatch(AnimatorUtils.listOf(new NavToGraph(message.getDeepLink(), groupId, navOptions, args)));
        }
    }

    @Override
    public void attach(NavigatorHost host) {
        // Only a FullscreenNavigator host is accepted; the cast throws for any other
        // NavigatorHost.
        this.navigator = (FullscreenNavigator) host;
        // Handles each command kind like ExecuteCommands, except that NavToGraph extra args are
        // put into the new current entry's arguments after navigating rather than passed with the
        // navigation.
        for (List<? extends Command> commands : this.pendingCommands) {
            FullscreenNavigator fullscreenNavigator = this.navigator;
            if (fullscreenNavigator != null) {
                Intrinsics.checkNotNullParameter(commands, "commands");
                Iterator<? extends Command> it = commands.iterator();
                while (it.hasNext()) {
                    Command next = it.next();
                    Intrinsics.checkNotNullParameter(next, "command");
                    FullscreenNavigatorSettings settings = fullscreenNavigator.settings;
                    if (next instanceof Back) {
                        // popBackStack returns false when nothing could be popped, which ends the
                        // flow with Cancelled.
                        if (!settings.navController.popBackStack()) {
                            fullscreenNavigator.finishWithResult(Cancelled.instance);
                        }
                    } else if (next instanceof BackToScreen) {
                        settings.navController.popBackStack(((BackToScreen) next).id, false);
                    } else if (next instanceof Finish) {
                        fullscreenNavigator.finishWithResult(((Finish) next).result);
                    } else if (next instanceof NavToGraph) {
                        NavToGraph navToGraph = (NavToGraph) next;
                        String rootLink = navToGraph.rootLink;
                        String arg = navToGraph.arg;
                        if (arg != null) {
                            // A non-null arg replaces the link with o_2.i(rootLink, arg) before
                            // parsing.
                            rootLink = o_2.i(rootLink, arg);
                        }
                        NavOptions navOptions = navToGraph.navOptions;
                        if (navOptions == null) {
                            // Default options give slide animations and no popUpTo.
                            navOptions = fullscreenNavigator.buildNavOptions(null);
                        }
                        settings.navController.navigate(Uri.parse(rootLink), navOptions);
                        // The extra args are copied into the argument bundle of whatever entry is
                        // current after the navigation, and only when both that entry and its
                        // bundle exist.
                        NavBackStackEntry e = settings.navController.getCurrentBackStackEntry();
                        if (e != null) {
                            Bundle bundle = e.getArguments();
                            if (bundle != null) {
                                bundle.putAll(GraphNavigator.toBundle(navToGraph.args));
                            }
                        }
                    } else if (next instanceof NavLocal) {
                        NavLocal navLocal = (NavLocal) next;
                        NavOptions navOptions2 = navLocal.navOptions;
                        if (navOptions2 == null) {
                            navOptions2 = fullscreenNavigator.buildNavOptions(null);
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
                        // A null controller or no current destination leaves nav null, and the
                        // command is skipped.
                        NavDestination nav = controller != null ? controller.getCurrentDestination() : null;
                        // Walk up to the outermost graph
                        while ((nav != null ? nav.getParent() : null) != null) {
                            nav = nav.getParent();
                        }
                        // Example: current screen S in graph B, nested in root graph A; the loop
                        // climbs to B and then to A, which has no parent, so popUpTo is A's id,
                        // inclusive.
                        if (nav != null) {
                            NavOptions navOptions3 = newRootChain.navOptions;
                            if (navOptions3 == null) {
                                navOptions3 = fullscreenNavigator.buildNavOptions(Integer.valueOf(nav.getId()));
                            }
                            settings.navController.navigate(Uri.parse(rootLink2), navOptions3);
                        }
                    } else if (next instanceof NavCommand) {
                        NavBackStackEntry e2 = settings.navController.getCurrentBackStackEntry();
                        NavDestination destination;
                        NavDestination parent;
                        NavOptions navOptions4 = null;
                        // Pops up to the current destination's parent graph when the back stack
                        // has an entry whose destination has a parent.
                        if (e2 != null && (destination = e2.getDestination()) != null && (parent = destination.getParent()) != null) {
                            navOptions4 = fullscreenNavigator.buildNavOptions(Integer.valueOf(parent.getId()));
                        }
                        EmptyMap emptyArgs = EmptyMap.INSTANCE;
                        Intrinsics.checkNotNullParameter(null, "rootLink");
                        if (navOptions4 == null) {
                            navOptions4 = fullscreenNavigator.buildNavOptions(null);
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
                this.pendingCommands.add(commands);
            }
        }
        // Emptied once every queued list has been gone through.
        this.pendingCommands.clear();
    }

    @Override
    public void detach() {
        // Queued lists are kept for the next attach.
        this.navigator = null;
    }

    @Override
    public void navigateLocal(int id, Bundle bundle, NavOptions navOptions) {
        this.dispatch(AnimatorUtils.listOf(new NavLocal(id, bundle, navOptions)));
    }

    public final void dispatch(List<? extends Command> commands) {
        // The main dispatcher is taken through casts of resolverFactory to ScopeProvider and of
        // its dispatchers to AppDispatchers.
        CoroutineDispatcher dispatcher = ((AppDispatchers) ((ScopeProvider) this.resolverFactory).dispatchers).main;
        Job job = LazyFactory.newJob();
        // Each call gets its own Job and scope, and ExecuteCommands runs the list on the main
        // dispatcher.
        CoroutineBuilders.launch(LazyFactory.scopeOf(ChannelFactory.combine(dispatcher, job)), null, 0, new ExecuteCommands(this, commands, null), 3);
    }
}
