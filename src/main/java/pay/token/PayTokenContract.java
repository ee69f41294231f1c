/*
 * Launches the token activity for a payment and turns its outcome into a PaymentResult for
 * androidx's Activity Result API. createIntent takes ContractParams and registers a component
 * factory under the session key. It then packs the session key, config, extras and token request
 * into the intent. parseResult maps the result code and intent back to Cancelled, the returned
 * result, or a Failure.
 */
package pay.token;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.detail.TokenComponent;
import app.di3.AppComponent;
import app.di3.ComponentPair;
import app.di3.ScreenModel;
import app.session.SessionConfig;
import kotlin.jvm.internal.Intrinsics;
import com.yandex.pay.token.presentation.main.YPayTokenActivity;
import androidx.activity.result.contract.ActivityResultContract;

public final class PayTokenContract extends ActivityResultContract {
    @Override // androidx.activity.result.contract.ActivityResultContract
    public Intent createIntent(Context context, Object input) {
        // The cast runs first, so input of another type throws ClassCastException before the null
        // checks; a null input passes the cast and fails the check below.
        ContractParams params = (ContractParams) input;

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "input");

        // The provider's value is cast to SessionConfig. Its session key, config and extras feed
        // both the registration and the intent extras.
        SessionConfig config = (SessionConfig) params.session.session.sessionKeyProvider.get();

        // A token activity started with this key builds its component on this session.
        TokenComponent.register(config.sessionKey, activity -> AppComponent.create(new ComponentPair(params.session.session.getModule(), ScreenModel.of(params.session.session)), activity.getIntent().getExtras()));

        // The factory is registered inside createIntent, so it exists before the intent built
        // below can be launched.
        TokenRequest tokenData = params.tokenData;
        Intrinsics.checkNotNullParameter(tokenData, "tokenData");

        Intent intent = new Intent(context, YPayTokenActivity.class);
        // The two bits are ORed onto the flags the intent already has, so no existing flag is
        // cleared.
        intent.setFlags(intent.getFlags() | 536870912 | 67108864);

        // The extra keys are plain strings, and whatever reads them must use the same text.
        intent.putExtra("session_key_extra_key", config.sessionKey);
        intent.putExtra("token_config_extra_key", config.config);
        intent.putExtra("token_hidden_config_extra_key", config.extras);
        intent.putExtra("token_data_extra_key", tokenData);

        return intent;
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public Object parseResult(int resultCode, Intent intent) {
        Parcelable extra;
        // Code 0 always yields the shared Cancelled instance, whatever the intent holds.
        if (resultCode == 0) {
            return Cancelled.instance;
        } else if (resultCode == 1) {
            // For code 1, a null intent or a missing result_key gives a Failure instead of
            // throwing. An extra present under that key but not a PaymentResult throws
            // ClassCastException at the cast.
            if (intent != null) {
                extra = intent.getParcelableExtra("result_key");
            } else {
                extra = null;
            }
            if (extra != null) {
                return (PaymentResult) extra;
            }
            return new Failure("invalid intent parsing");
        } else {
            // Any other code, including -1, is reported as a failure.
            return new Failure("invalid result code");
        }
    }
}
