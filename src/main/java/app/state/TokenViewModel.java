/*
 * Holds a non-null TokenCheckoutInteractor and Navigator for a token screen. It has no behaviour
 * of its own beyond the framework ViewModel.
 */
package app.state;

import androidx.lifecycle.ViewModel;

import app.flow.TokenCheckoutInteractor;
import app.navigation3.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class TokenViewModel extends ViewModel {

    public final TokenCheckoutInteractor tokenCheckoutInteractor;
    public final Navigator router;

    /**
     * Both arguments are null-checked before they are stored.
     */
    public TokenViewModel(TokenCheckoutInteractor tokenCheckoutInteractor, Navigator router) {
        super();
        Intrinsics.checkNotNullParameter(tokenCheckoutInteractor, "tokenCheckoutInteractor");
        Intrinsics.checkNotNullParameter(router, "router");
        this.tokenCheckoutInteractor = tokenCheckoutInteractor;
        this.router = router;
    }
}
