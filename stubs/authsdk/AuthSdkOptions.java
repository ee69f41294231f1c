package authsdk;

import java.io.Serializable;

/** Stand-in for the sign-in SDK's options, sent to its sign-in screen: whether it logs. */
public final class AuthSdkOptions implements Serializable {
    public final boolean loggingEnabled;

    public AuthSdkOptions(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }
}
