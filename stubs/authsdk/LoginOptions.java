package authsdk;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for the sign-in SDK's request of one sign-in: the scopes asked for (the stand-in reads
 * nothing else; the other arguments are the SDK's account hints, passed as null and false).
 */
public final class LoginOptions implements Serializable {
    public final ArrayList scopes;

    public LoginOptions(ArrayList scopes, String accountHint, String accountId, boolean forceChoice) {
        this.scopes = scopes;
    }
}
