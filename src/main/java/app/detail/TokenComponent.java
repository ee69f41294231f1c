package app.detail;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.router.UiMessage;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.inject.Provider;
import pay.token.SessionKey;

/**
 * The token activity's component as the activity and its screens reach it: the route
 * destinations for the activity's navigation graph and the screens' view-model factories.
 */
public abstract class TokenComponent {
    /** How each open payment session makes the component of a token activity started with its key. */
    private static final Map<SessionKey, Factory> sessions = new ConcurrentHashMap<>();

    /** Makes a session reachable to a token activity started with its key. */
    public static void register(SessionKey key, Factory factory) {
        sessions.put(key, factory);
    }

    /** Builds the component of a token activity from the session its intent names. */
    public static TokenComponent create(Activity activity) {
        Bundle extras = activity.getIntent().getExtras();
        SessionKey key = extras != null ? (SessionKey) extras.getParcelable("session_key_extra_key") : null;
        Factory factory = key != null ? sessions.get(key) : null;
        if (factory == null) {
            throw new IllegalStateException("No payment session for " + key);
        }
        return factory.create(activity);
    }

    /** Each route's graph, by its route class, for the activity to add to its navigation graph. */
    public abstract Map<Object, DestinationFactory> destinationFactories();

    /** The factory of the activity's own view models (the network snack bar's store and the activity's state). */
    public abstract ViewModelProvider.Factory viewModelFactory();

    public abstract Provider mainViewModelFactory();

    public abstract Provider sharedViewModelFactory();

    public abstract Provider screenViewModelFactory();

    /**
     * The destinations of a route map (route class to route): each route's graph, inflated for a
     * NavController. A key whose route is not in the program (null) has no destination.
     */
    public static Map<Object, DestinationFactory> destinations(Map<Object, Object> routes) {
        LinkedHashMap<Object, DestinationFactory> result = new LinkedHashMap<>();
        for (Map.Entry<Object, Object> entry : routes.entrySet()) {
            UiMessage route = (UiMessage) entry.getValue();
            if (route == null) {
                continue;
            }
            result.put(entry.getKey(), route::getGraph);
        }
        return Collections.unmodifiableMap(result);
    }

    /** Makes one destination of the activity's navigation graph. */
    public interface DestinationFactory {
        NavDestination create(NavController navController);
    }

    /** A session's way of making the component of one of its token activities. */
    public interface Factory {
        TokenComponent create(Activity activity);
    }
}
