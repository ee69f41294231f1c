package app.payment.ui;

import analytics.SessionTracker;

import callback.CardInputCallback;
import callback.PlusCallback;
import callback.SubmitCallback;

import app.flow3.StoreConfig;

import events.UiAction;
import events.UiEffect;

import java.util.Map;

import links.LinkAnnotation;

import maps.EmptyProvider;

import navargs.NavArgType;

import app.navigation2.NavigationArg;

import app.navigation3.Navigator;

import pairs.KeyValue;

import router.Router;

import navigation.routes.ExternalLinkRoute;
import navigation.routes.UserSettingsRoute;

import runtime.Intrinsics;

import app.flow2.ScreenState;

import app.store2.StoreViewModel;

// Базовый презентер приложения с роутером и навигацией для колбэков.
public abstract class BaseRouterPresenter extends StoreViewModel implements PlusCallback, CardInputCallback, SubmitCallback {

    /**
     * Same Router instance that is handed to the superclass.
     */
    public final Router router2;
    public final SessionTracker metricsLogger;

    public BaseRouterPresenter(ScreenState initialState, StoreConfig storeConfig, Router router, SessionTracker performanceMetricsLogger) {
        super(initialState, storeConfig, router);
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(performanceMetricsLogger, "performanceMetricsLogger");
        this.router2 = router;
        this.metricsLogger = performanceMetricsLogger;
    }

    @Override
    public final void clear() {
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(this.router2, UiEffect.class, null, null, 14);
    }

    @Override
    public final Navigator getRouter() {
        return this.router2;
    }

    @Override
    public final void openPlus() {
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(this.router2, UserSettingsRoute.class, null, null, 14);
    }

    @Override
    public final void setState(LinkAnnotation annotationType) {
        Intrinsics.checkNotNullParameter(annotationType, "annotationType");
        String url = annotationType.url;
        Intrinsics.checkNotNullParameter(url, "<this>");
        NavigationArg arg = new NavigationArg(NavArgType.STRING, url);
        Map map = EmptyProvider.mapOf(new KeyValue("url", arg));
        // The URL is passed as a single STRING argument under the key "url". This call passes 6
        // where the argument-free calls pass 14.
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(this.router2, ExternalLinkRoute.class, null, map, 6);
    }

    @Override
    public final void onSubmit() {
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(this.router2, UiAction.class, null, null, 14);
    }
}
