/*
 * Serves the auth token from two layers: an AuthTokenMemoryCache checked first, then the
 * SharedPreferences inside an AuthTokenFileCache under "AUTH_TOKEN". The memory layer is filled
 * lazily on the first successful preferences read; nothing here writes to preferences.
 */
package app.billing;

import runtime.Checks;

public final class AuthTokenRepository {
    public final AuthTokenFileCache fileCache;
    public final AuthTokenMemoryCache memoryCache;
    
    public AuthTokenRepository(final AuthTokenMemoryCache memoryCache, final AuthTokenFileCache fileCache) {
        Checks.checkNotNullParameter((Object)memoryCache, (String)"authTokenMemoryCache");
        Checks.checkNotNullParameter((Object)fileCache, (String)"authTokenFileCache");
        super();
        this.memoryCache = memoryCache;
        this.fileCache = fileCache;
    }
    
    // Reads the token from memory first, then from preferences, caching a stored token in memory.
    public final String getAuthToken() {
        final AuthTokenMemoryCache memoryCache = this.memoryCache;
        String string;
        // A null in memory falls through to preferences; a null from preferences leaves memory
        // untouched, so the next call reads preferences again.
        if ((string = memoryCache.token) == null && (string = this.fileCache.sharedPreferences.getString("AUTH_TOKEN", (String)null)) != null) {
            memoryCache.token = string;
        }
        return string;
    }
}
