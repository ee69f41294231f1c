package authsdk;

/** Stand-in for the sign-in SDK's error, as its sign-in screen returns it. */
public final class AuthSdkException extends Exception {
    public AuthSdkException(String message) {
        super(message);
    }
}
