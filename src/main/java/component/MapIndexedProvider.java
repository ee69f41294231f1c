package component;

import androidx.datastore.preferences.protobuf.i_2;
import app.navigation3.CommandRouter;
import coroutines.ConfigProvider;
import inject.ProviderMap;
import java.util.Map;
import javax.inject.Provider;
import ui.navigation.Presenter;

/**
 * The activity's routers, one per kind (1: the full-screen flow, a CommandRouter; 0: the bottom
 * sheet's, a ui.navigation.Presenter), over the SDK's coroutine scopes and the activity's route map.
 */
public final class MapIndexedProvider implements Provider {
    public final Provider scopes;
    public final ProviderMap routes;
    public final int kind;

    // The navigation module is passed by the component but holds nothing the router needs.
    public MapIndexedProvider(i_2 module, Provider scopes, ProviderMap routes, int kind) {
        this.scopes = scopes;
        this.routes = routes;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new Presenter((ConfigProvider) scopes.get(), (Map) routes.get());
        }
        return new CommandRouter((ConfigProvider) scopes.get(), (Map) routes.get());
    }
}
