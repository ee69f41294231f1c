package component;

import androidx.datastore.preferences.protobuf.i_2;
import app.navigation3.Navigator;
import javax.inject.Provider;
import router.NavigationCommands;

/**
 * One face of a router: odd kinds give it as the screens' Navigator, even kinds as the
 * NavigationCommands the activity attaches its navigator to. Both are the same router.
 */
public final class IndexedProvider implements Provider {
    public final Provider router;
    public final int kind;

    // The navigation module is passed by the component but holds nothing the router needs.
    public IndexedProvider(i_2 module, Provider router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Object value = router.get();
        return (kind & 1) == 1 ? (Navigator) value : (NavigationCommands) value;
    }
}
