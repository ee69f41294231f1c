/*
 * View model for the user settings screen, built on StoreViewModel and starting from
 * SettingsDivider.INSTANCE as its state. The constructor checks its arguments for null and stores
 * the required-fields use case, the contacts use case and the analytics handler. It then launches
 * a SettingsLoader collection bound to this view model. retry logs UserSettingsCloseScreen before
 * running the parent's retry.
 */
package app.settings;

import app.analytics.UserSettingsCloseScreen;
import app.navigation3.Navigator;
import app.flow3.StoreConfig;
import app.store2.StoreViewModel;
import app.pay.analytics.RequestHandler;
import app.image2.PipelineUtils;
import app.billing3.BillingContactsListFlowUseCase;
import fields.RequiredFieldsFlowUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends StoreViewModel<TitleResources, Object> {
    public final RequiredFieldsFlowUseCase requiredFieldsFlowUseCase;
    public final RequestHandler metrica;
    public final BillingContactsListFlowUseCase selectedBillingContactFlowUseCase;

    public SettingsViewModel(Navigator navigator, StoreConfig storeConfig, RequiredFieldsFlowUseCase requiredFieldsFlowUseCase, BillingContactsListFlowUseCase billingContactsListFlowUseCase, RequestHandler requestHandler) {
        // Java requires super to run first, so the parent receives storeConfig and navigator
        // before they are null-checked below.
        super(SettingsDivider.INSTANCE, storeConfig, navigator);
        Intrinsics.checkNotNullParameter(navigator, "router");
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(requiredFieldsFlowUseCase, "getRequiredFieldsFlowUseCase");
        Intrinsics.checkNotNullParameter(billingContactsListFlowUseCase, "getSelectedBillingContactFlowUseCase");
        Intrinsics.checkNotNullParameter(requestHandler, "metrica");
        this.requiredFieldsFlowUseCase = requiredFieldsFlowUseCase;
        selectedBillingContactFlowUseCase = billingContactsListFlowUseCase;
        metrica = requestHandler;
        // This runs after all three fields are set, so the loader started here receives a view
        // model that is fully set up.
        PipelineUtils.launchCollect(this, new SettingsLoader(this, null));
    }

    @Override
    public final void retry() {
        // The event is logged first, so it is recorded before any of the parent's retry work
        // starts, even if that work throws.
        metrica.handle(UserSettingsCloseScreen.INSTANCE);
        super.retry();
    }
}
