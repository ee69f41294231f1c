/*
 * Adds an OAuth Authorization header with the session's current token to each request, then sends
 * it down the OkHttp chain. The token state is read fresh on every call, so a new token applies to
 * the next request. An EmptyToken fails the request with an IOException. Any other state,
 * including null, throws NoWhenBranchMatchedException.
 */
package network.interceptors;

import kotlin.NoWhenBranchMatchedException;

import app.billing.SessionManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import tokenstate.EmptyToken;
import tokenstate.TokenState;
import tokenstate.ValidToken;

public final class AuthHeaderInterceptor implements Interceptor {
    public final SessionManager authFacade;

    public AuthHeaderInterceptor(SessionManager authFacade) {
        this.authFacade = authFacade;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {

        TokenState state = (TokenState) this.authFacade.getTokenFlow().getValue();

        Response response;
        if (state instanceof ValidToken) {
            String token = ((ValidToken) state).token;
            Request request = chain.request().newBuilder()
                        .addHeader(
                                "Authorization",
                                "OAuth " + token
                        )
                        .build();
            response = chain.proceed(request);
        } else {
            if (state instanceof EmptyToken) {
                throw new IOException("empty oauth token");
            }

            throw new NoWhenBranchMatchedException();
        }

        return response;
    }
}
