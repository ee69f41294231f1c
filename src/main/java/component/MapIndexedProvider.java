package component;

import androidx.datastore.preferences.protobuf.i_2;
import app.navigation3.CommandRouter;
import coroutines.ConfigProvider;
import inject.ProviderMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The activity's routers, one per kind (1: the full-screen flow, 0: the token flow): each is a
 * CommandRouter over the SDK's coroutine scopes and the activity's route map.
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
        return new CommandRouter((ConfigProvider) scopes.get(), (Map) routes.get());
    }
}
