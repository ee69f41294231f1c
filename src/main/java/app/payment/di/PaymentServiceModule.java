/*
 * Dagger factory for the payment network stack, where the fixed index chooses which object get()
 * returns. Some indexes pass through the wrapped provider's implementation after a null check.
 * Others read a PaymentEnvironment from the provider and build configuration from it: base URLs,
 * the HTTP client configurer and the bindings provider. Index 0, and any index that get() does not
 * list, goes through getImpl, which switches on the same index.
 */
package app.payment.di;

import app.module.NetworkModule;

import io.lorlavex.acrostretch.R;

import javax.inject.Provider;

import resources.RawResource;

import payment2.PaymentGatewayImpl;

import payment2.PaymentRepository;

import payment2.GatewayUrlConfig;

import app.payment2.ApiBaseUrl;

import app.payment2.PayApiClient;

import app.payment2.PaymentGateway;

import app.request.RequestExecutor;

import app.request.DiehardUrlConfig;

import app.request.PaymentDataSourceImpl;

import dagger.internal.Factory;

import app.http.InsecureSslConfigurer;

import app.http.NoOpHttpClientConfigurer;

import environment.PaymentEnvironment;

import trust.AuthSession;

import trust.BindingsParser;

import trust.BindingsProvider;

import app.pay.analytics.MetricaRequestReporter;

import app.network.PaymentComponent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentServiceModule implements Factory {

    /**
     * Selects the branch in both get() and getImpl. The provider must yield the type that branch
     * casts to, or a ClassCastException follows.
     */
    public final int index;
    public final NetworkModule dependencies;
    public final Provider provider;


    public PaymentServiceModule(NetworkModule dependencies, Provider provider, int index) {
        this.index = index;
        this.dependencies = dependencies;
        this.provider = provider;
    }

    /**
     * Returns the wrapped provider's value cast to one of three types: PaymentGatewayImpl for
     * index 0, PaymentDataSourceImpl for 10 and PayApiClient for any other index.
     */
    public final PaymentComponent getImpl() {

        switch (index) {
            case 0: {
                NetworkModule dependencies2 = dependencies;
                PaymentGatewayImpl provider2 = (PaymentGatewayImpl) provider.get();

                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "impl");

                return provider2;
            }

            // The default label sits before case 10, but a switch matches labels by value, so
            // index 10 still reaches its own branch and only unlisted indexes land here.
            default: {
                NetworkModule dependencies2 = dependencies;
                PayApiClient provider2 = (PayApiClient) provider.get();

                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "impl");

                return provider2;
            }
            case 10: {
                NetworkModule dependencies2 = dependencies;
                PaymentDataSourceImpl provider2 = (PaymentDataSourceImpl) provider.get();

                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "impl");

                return provider2;
            }
        }
    }

    /**
     * Indexes 1 to 9 are handled directly here. 0 and every other value, including 10, go through
     * getImpl.
     */
    @Override public Object get() {
        switch (index) {
            case 0:
                return getImpl();

            case 1: {
                NetworkModule dependencies2 = dependencies;
                PaymentRepository provider2 = (PaymentRepository) provider.get();

                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "impl");

                return provider2;
            }
            case 2: {
                NetworkModule dependencies2 = dependencies;
                PaymentEnvironment provider2 = (PaymentEnvironment) provider.get();

                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "environment");

                // The mapping relies on PaymentEnvironment's declaration order: ordinal 0 keeps
                // this URL, 1 and 2 share the other, and any further constant throws NoWhenBranchMatchedException.
                // Reordering or adding constants changes the result.
                String baseUrl = "https://mobpayment-test.yandex-team.ru/";
                int i = provider2.ordinal();

                if (i != 0) {
                    if ((i == 1) || (i == 2)) {
                        baseUrl = "https://mobpayment.yandex.net/";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                // Each call builds a new GatewayUrlConfig, and nothing is cached between calls.
                return new GatewayUrlConfig(baseUrl);
            }

            case 3: {
                NetworkModule dependencies2 = dependencies;
                PaymentEnvironment provider2 = (PaymentEnvironment) provider.get();

                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "environment");

                // Unlike the gateway and diehard URLs, this mapping gives each of ordinals 0, 1
                // and 2 its own URL. 0 keeps this initial value, 1 takes the second, 2 takes the
                // third, and any higher ordinal throws NoWhenBranchMatchedException.
                String baseUrl = "https://test.pay.yandex.ru/";
                int i = provider2.ordinal();

                // The tests are nested. Ordinal 1 fails i != 1 and falls into the else branch
                // below, while ordinal 2 passes it and is matched by i == 2.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            baseUrl = "https://pay.yandex.ru/";
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }

                    else {
                        baseUrl = "https://sandbox.pay.yandex.ru/";
                    }
                }

                return new ApiBaseUrl(baseUrl);
            }
            case 4: {
                NetworkModule dependencies2 = dependencies;
                PaymentEnvironment provider2 = (PaymentEnvironment) provider.get();

                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "environment");

                // This compares against DEV by reference rather than by ordinal, so the choice
                // does not depend on the constants' declaration order. Every non-DEV environment
                // gets NoOpHttpClientConfigurer.
                return (provider2 == PaymentEnvironment.DEV)
                    ? new InsecureSslConfigurer() : new NoOpHttpClientConfigurer();
            }
            case 5: {
                NetworkModule dependencies2 = dependencies;
                RequestExecutor provider2 = (RequestExecutor) provider.get();

                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "impl");

                return provider2;
            }

            case 6: {
                NetworkModule dependencies2 = dependencies;
                PaymentEnvironment provider2 = (PaymentEnvironment) provider.get();

                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "environment");

                // Same ordinal mapping as the gateway URL in case 2: ordinal 0 keeps this value, 1
                // and 2 share the other, and higher ordinals throw.
                String baseUrl = "https://pci-tf.fin.yandex.net/";
                int i = provider2.ordinal();

                if (i != 0) {
                    if ((i == 1) || (i == 2)) {
                        baseUrl = "https://diehard.yandex.net/";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                return new DiehardUrlConfig(baseUrl);
            }

            case 7: {
                NetworkModule dependencies2 = dependencies;
                PaymentEnvironment provider2 = (PaymentEnvironment) provider.get();

                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "environment");

                // The service token follows the ordinal mapping of case 2, while the raw key
                // resource below is picked by comparing with DEV, so the two are chosen
                // independently.
                String key = "<TEST_SERVICE_TOKEN>";
                int i = provider2.ordinal();

                if (i != 0) {
                    if ((i == 1) || (i == 2)) {
                        key = "<PROD_SERVICE_TOKEN>";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                // Assembles the bindings provider from three parts: a raw resource holding the key
                // for the environment, an auth session built with the selected token, and a fresh
                // parser. Every get() call creates a new instance.
                return new BindingsProvider(
                    new RawResource(((provider2 == PaymentEnvironment.DEV)
                        ? R.raw.telnotia_bindings_key_stage
                        : R.raw.telnotia_bindings_key_prod)), new AuthSession(key), new BindingsParser());
            }

            case 8: {
                NetworkModule dependencies2 = dependencies;
                PaymentGateway provider2 = (PaymentGateway) provider.get();

                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "impl");

                return provider2;
            }
            case 9: {
                NetworkModule dependencies2 = dependencies;
                MetricaRequestReporter provider2 = (MetricaRequestReporter) provider.get();

                dependencies2.getClass();
                Intrinsics.checkNotNullParameter(provider2, "impl");

                return provider2;
            }

            // Reached for index 10 and any unlisted value. getImpl then returns the
            // PaymentDataSourceImpl for 10 and the PayApiClient cast for the rest.
            default: {
                return getImpl();
            }
        }
    }

}
