package router;

import android.os.Bundle;

import androidx.navigation.NavOptions;

import java.util.Map;

/** The full-screen router's commands, and attaching the host that carries them out. */
public interface NavigationCommands extends Router {
    void backTo(int id);

    void navigateTo(Class dest, String arg, NavOptions navOptions);

    void navigateWithArgs(Class dest, String groupId, NavOptions navOptions, Map args);

    void navigateLocal(int id, Bundle bundle, NavOptions navOptions);

    void attach(NavigatorHost host);

    void detach();
}
