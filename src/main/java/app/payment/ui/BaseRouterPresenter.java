/*
 * Base presenter for a store-backed screen that answers the plus, card-input and submit callbacks.
 * Each callback hands the Navigator given at construction and a destination class to
 * b_2.navigateDefault. The same Navigator goes to the StoreViewModel superclass and is also kept
 * in router2, which getRouter returns. clear, openPlus and onSubmit pass no arguments, while
 * setState passes a link URL in a one-entry map.
 */
package app.payment.ui;

import analytics.SessionTracker;

import callback.CardInputCallback;
import callback.PlusCallback;
import callback.SubmitCallback;

import app.flow3.StoreConfig;

import events.UiAction;
import events.UiEffect;

import java.util.Collections;
import java.util.Map;

import links.LinkAnnotation;

import app.navigation3.Navigator;

import navigation.routes.ExternalLinkRoute;
import navigation.routes.UserSettingsRoute;

import kotlin.jvm.internal.Intrinsics;

import app.flow2.ScreenState;

import app.store2.StoreViewModel;

// Базовый презентер приложения с роутером и навигацией для колбэков.
public abstract class BaseRouterPresenter extends StoreViewModel<ScreenState, PaymentState> implements PlusCallback, CardInputCallback, SubmitCallback {

    public final Navigator router2;
    public final SessionTracker metricsLogger;

    public BaseRouterPresenter(ScreenState initialState, StoreConfig storeConfig, Navigator router, SessionTracker performanceMetricsLogger) {
        // The superclass receives storeConfig and router before they are null-checked below, so a
        // null value reaches its constructor first.
        super(initialState, storeConfig, router);
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(performanceMetricsLogger, "performanceMetricsLogger");
        this.router2 = router;
        this.metricsLogger = performanceMetricsLogger;
    }

    @Override
    public final void clear() {
        // clear targets UiEffect with no arguments, using the same 14 as openPlus and onSubmit.
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(this.router2, UiEffect.class, null, null, 14);
    }

    @Override
    public final Navigator getRouter() {
        return this.router2;
    }

    @Override
    public final void openPlus() {
        // openPlus targets UserSettingsRoute with no arguments.
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(this.router2, UserSettingsRoute.class, null, null, 14);
    }

    @Override
    public final void setState(LinkAnnotation annotationType) {
        // A null annotation or a null url throws before any navigation happens.
        Intrinsics.checkNotNullParameter(annotationType, "annotationType");
        String url = annotationType.url;
        Intrinsics.checkNotNullParameter(url, "<this>");
        // The URL is passed as a single string argument under the key "url" (the navigator puts
        // the arguments into the destination's bundle). This call passes 6 where the
        // argument-free calls pass 14.
        Map map = Collections.singletonMap("url", url);
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(this.router2, ExternalLinkRoute.class, null, map, 6);
    }

    @Override
    public final void onSubmit() {
        // onSubmit targets UiAction with no arguments.
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(this.router2, UiAction.class, null, null, 14);
    }
}
