package extras;

import android.os.Bundle;

/** The extras the token activity was started with (session key, config, hidden config, token data). */
public final class ExtraProvider {
    public final Bundle extras;

    public ExtraProvider(Bundle extras) {
        this.extras = extras;
    }
}
