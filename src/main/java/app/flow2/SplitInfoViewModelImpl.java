/*
 * A ViewModel that only holds a TokenCheckoutInteractor and a Navigator, each rejected at
 * construction if null. It adds no behavior beyond what ViewModel provides.
 */
package app.flow2;

import androidx.lifecycle.ViewModel;

import app.flow.TokenCheckoutInteractor;

import app.navigation3.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class SplitInfoViewModelImpl extends ViewModel {
    public final TokenCheckoutInteractor tokenCheckoutInteractor;
    public final Navigator router;

    public SplitInfoViewModelImpl(TokenCheckoutInteractor tokenCheckoutInteractor, Navigator router) {
        Intrinsics.checkNotNullParameter(tokenCheckoutInteractor, "tokenCheckoutInteractor");
        Intrinsics.checkNotNullParameter(router, "router");
        this.tokenCheckoutInteractor = tokenCheckoutInteractor;
        this.router = router;
    }
}
