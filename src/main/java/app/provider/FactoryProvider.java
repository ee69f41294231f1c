package app.provider;

import android.content.Context;

import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Provider;

import app.text2.NonNullText;
import environment.PaymentEnvironment;
import pay.token.HiddenConfig;

/**
 * One factory class serves three bindings of the session graph; kind picks what get() builds from
 * the two providers: 1 the session id (first is the merchant, second the hidden config), 2 the auth
 * token's preferences for the environment, 3 the session's store.
 */
public final class FactoryProvider implements dagger.internal.Factory {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public FactoryProvider(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1: {
                HiddenConfig hiddenConfig = (HiddenConfig) second.get();
                // The caller's session id when the hidden config gives one, else a new one.
                String sessionId = hiddenConfig != null ? hiddenConfig.sessionId : null;
                return new NonNullText(sessionId != null ? sessionId : UUID.randomUUID().toString());
            }
            case 2: {
                Context context = (Context) first.get();
                PaymentEnvironment environment = (PaymentEnvironment) second.get();
                return context.getSharedPreferences("auth_" + environment.name().toLowerCase(Locale.ROOT), Context.MODE_PRIVATE);
            }
            default:
                // The session's store: its middlewares and its token source, together.
                return Arrays.asList(first.get(), second.get());
        }
    }
}
