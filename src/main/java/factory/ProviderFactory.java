/*
 * Serves as a single Dagger Factory for many bindings: the int type fixed at construction picks
 * which object get() makes from the one wrapped Provider. Most branches fetch the provider's value
 * once, cast it and pass it to a constructor; two read a field off a PaymentConfig instead, and
 * one may yield null. Branches that build objects make a new one on every get() call.
 */
package factory;

import android.content.Context;

import app.billing.SessionManager;
import app.bridge.TertiaryBridge;
import app.data.UserSettingsUpdater;
import app.flow4.EventFlowWrapper;
import app.flow6.UserDetailsUseCase;
import app.model.MerchantData;
import app.order.OrderSubmitter;
import app.pay.analytics.MetricaRequestReporter;
import app.pay.analytics.RequestHandler;
import app.text2.NonNullText;
import app.text2.TextHolder;

import config.PaymentConfig;

import dispatchers.ConfigStore;
import coroutines.ScopeProvider;

import backend.ServiceCallWrapper;

import cardnetwork.CardNetworkDetector;
import cardnetwork.CardNetworkDetectorHolder;
import cardnetwork.CardNetworkDetectorWrapper;
import cardnetwork.CardNetworkPatternDictionary;

import javax.inject.Provider;

import network.interceptors.AuthHeaderInterceptor;
import network.interceptors.ClientVersionInterceptor;
import network.interceptors.FormIdInterceptor;
import network.interceptors.SessionIdInterceptor;

import hiddenconfig.HiddenConfigHolder;

import merchant.MerchantDataWrapper;

import pay.token.HiddenConfig;

import kotlin.jvm.internal.Intrinsics;

import appconfig.AppConfigProvider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import experiment.ExperimentProvider;

import formid.FormIdGenerator;
import formid.FormIdHolder;

import authsdk.AuthSdkClient;
import authsdk.AuthSdkOptions;

public final class ProviderFactory implements Factory {
    /**
     * This is a raw Provider, so its value is an Object; a value of the wrong type for the chosen
     * branch fails with ClassCastException at the cast.
     */
    public final Provider provider;
    /**
     * Values 0 to 20 have their own branch; any other value, negative or larger, falls to the
     * default and builds a MerchantDataWrapper.
     */
    public final int type;

    public ProviderFactory(Provider provider, int i) {
        this.type = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object obj;
        Object obj2;
        // Each call reads provider.get() afresh, so the result depends on what the wrapped
        // provider returns at that moment.
        switch (this.type) {
            case 0:
                obj2 = this.provider.get();
                // Cases 0 to 2 reject a null use case under the name backendUseCase before
                // wrapping it.
                Intrinsics.checkNotNullParameter(obj2, "backendUseCase");
                return new TertiaryBridge((UserSettingsUpdater) obj2);
            case 1:
                obj2 = this.provider.get();
                Intrinsics.checkNotNullParameter(obj2, "backendUseCase");
                return new ServiceCallWrapper((OrderSubmitter) obj2);
            case 2:
                obj2 = this.provider.get();
                Intrinsics.checkNotNullParameter(obj2, "backendUseCase");
                return new EventFlowWrapper((UserDetailsUseCase) obj2);
            case 3: {
                obj = this.provider.get();
                // The Context is checked non-null before the sign-in client is built with it.
                Intrinsics.checkNotNullParameter(obj, "context");
                // The lock flag of a holder made from an object alone is false: the sign-in SDK's
                // options turn its logging off.
                boolean locked = false;
                return new AuthSdkClient((Context) obj, new AuthSdkOptions(locked));
            }
            case 4:
                // Cases 4 to 15, case 20 and the default pass the provided value straight into the
                // constructor without a null check of their own.
                return new CardNetworkDetector((CardNetworkPatternDictionary) this.provider.get());
            case 5:
                return new CardNetworkDetectorWrapper((CardNetworkDetector) this.provider.get());
            case 6:
                return new CardNetworkDetectorHolder((CardNetworkDetector) this.provider.get());
            case 7:
                return new AuthHeaderInterceptor((SessionManager) this.provider.get());
            case 8:
                return new FormIdInterceptor((FormIdHolder) this.provider.get());
            case 9:
                return new SessionIdInterceptor((NonNullText) this.provider.get());
            case 10:
                return new ClientVersionInterceptor((Context) this.provider.get());
            case 11:
                return new MetricaRequestReporter((RequestHandler) this.provider.get());
            case 12:
                return new FormIdGenerator((NonNullText) this.provider.get());
            case 13:
                return new ScopeProvider((ConfigStore) this.provider.get());
            case 14:
                return new AppConfigProvider((PaymentConfig) this.provider.get());
            case 15:
                return new ExperimentProvider((HiddenConfigHolder) this.provider.get());
            case 16:
                obj = this.provider.get();
                Intrinsics.checkNotNullParameter(obj, "generator");
                return new FormIdHolder((FormIdGenerator) obj);
            case 17:
                obj = (PaymentConfig) this.provider.get();
                Intrinsics.checkNotNullParameter(obj, "config");
                obj2 = ((PaymentConfig) obj).merchantData;
                // Returns the config's own merchantData object rather than a new one;
                // checkNotNullFromProvides throws if it is null, so this binding never yields
                // null.
                Preconditions.checkNotNullFromProvides(obj2);
                return obj2;
            case 18: {
                HiddenConfig hiddenConfig = (HiddenConfig) this.provider.get();
                // Null is returned when the HiddenConfig is null or has no merchantOrigin;
                // otherwise the origin string is wrapped in a TextHolder.
                if (hiddenConfig != null) {
                    String merchantOrigin = hiddenConfig.merchantOrigin;
                    if (merchantOrigin != null) {
                        return new TextHolder(merchantOrigin);
                    }
                }
                return null;
            }
            case 19:
                obj = (PaymentConfig) this.provider.get();
                Intrinsics.checkNotNullParameter(obj, "config");
                obj2 = ((PaymentConfig) obj).environment;
                // Like case 17, this hands back the config's environment field as is and throws if
                // it is null.
                Preconditions.checkNotNullFromProvides(obj2);
                return obj2;
            case 20:
                return new HiddenConfigHolder((HiddenConfig) this.provider.get());
            default:
                return new MerchantDataWrapper((MerchantData) this.provider.get());
        }
    }
}
