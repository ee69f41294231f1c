/*
 * View model for the auth screen. Its initial state is the set of scope strings read from a
 * resource array. It keeps the analytics handler, screen setup, session manager and auth contract
 * for use by its coroutines, and starts AuthStartCoroutine as soon as it is built.
 */
package app.authflow;

import androidx.lifecycle.SavedStateHandle;

import app.billing.SessionManager;
import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import app.pay.analytics.RequestHandler;
import app.store2.StoreViewModel;
import auth.di.AuthSdkContract;
import authsetup.AuthScreenSetup;
import app.image2.PipelineUtils;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.ContactFieldState;

import ru.cloudpayments.sdk.R;

public final class AuthViewModel extends StoreViewModel<AuthUiState, ContactFieldState> {
    public final RequestHandler metrica;
    public final AuthScreenSetup authScreenSetup;
    public final AuthSdkContract authContract;
    public final SessionManager authFacade;

    public AuthViewModel(SavedStateHandle savedStateHandle, StoreConfig storeConfig, Navigator router, RequestHandler metrica, AuthScreenSetup iAuthScreenSetup, SessionManager authFacade, AuthSdkContract authContract) {
        // Calling super must come first, so the resource is read here before the checks below run.
        // Turning the array into a set merges duplicate scope entries.
        super(new AuthUiState(ArraysKt.toSet(iAuthScreenSetup.context.getResources().getStringArray(R.array.telnotia_authsdk_scopes))), storeConfig, router);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(metrica, "metrica");
        Intrinsics.checkNotNullParameter(iAuthScreenSetup, "iAuthScreenSetup");
        Intrinsics.checkNotNullParameter(authFacade, "authFacade");
        Intrinsics.checkNotNullParameter(authContract, "authContract");
        // The same array is read a second time only so it can be checked for null. The result is
        // not stored.
        String[] stringArray = iAuthScreenSetup.context.getResources().getStringArray(R.array.telnotia_authsdk_scopes);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr\u2026yandexpay_authsdk_scopes)");
        this.metrica = metrica;
        this.authScreenSetup = iAuthScreenSetup;
        this.authFacade = authFacade;
        this.authContract = authContract;
        // The coroutine is launched last, so every field is already set when it runs. It gets the
        // saved state handle and this view model.
        PipelineUtils.launchCollect(this, new AuthStartCoroutine(savedStateHandle, this, null));
    }
}
