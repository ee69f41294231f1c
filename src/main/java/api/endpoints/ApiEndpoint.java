package api.endpoints;

import app.common.RequestScope;
import headers.EmptyHeaders;
import java.util.Map;
import requests.ApiRequest;
import requests.HttpMethod;
import retry.RetryPolicy;

/**
 * Fixed description of one backend call, chosen by an integer type. Every getter below derives its
 * result from that type.
 */
public final class ApiEndpoint implements ApiRequest {
    public final int typeId;
    public final String name;
    public final int version;
    public final String path;
    public final RequestScope scope;

    public ApiEndpoint(int type) {
        this.typeId = type;
        RequestScope defaultScope = RequestScope.DEFAULT;
        // Types 1 to 3 have their own entries. Any other value, 0 included, maps to bank_logos.
        switch (type) {
            case 1:
                this.name = "user_cards";
                this.version = 1;
                this.path = "api/mobile/v1/user_cards";
                this.scope = defaultScope;
                return;
            case 2:
                this.name = "user_info";
                this.version = 1;
                this.path = "web-api/mobile/v1/user_info";
                this.scope = defaultScope;
                return;
            case 3:
                this.name = "user_settings";
                this.version = 1;
                this.path = "api/mobile/v1/user_settings";
                this.scope = defaultScope;
                return;
            default:
                this.name = "bank_logos";
                this.version = 1;
                // The version field stays 1 here although the path segment says v3.
                this.path = "web-api/mobile/v3/bank_logos";
                this.scope = defaultScope;
                return;
        }
    }

    @Override // requests.ApiRequest
    public RetryPolicy getRetryPolicy() {
        // Every type yields the same retry policy, so this switch does not vary the result.
        switch (this.typeId) {
            case 0:
                return com.bumptech.glide.e_2.j1();
            case 1:
                return com.bumptech.glide.e_2.j1();
            case 2:
                return com.bumptech.glide.e_2.j1();
            default:
                return com.bumptech.glide.e_2.j1();
        }
    }

    @Override // requests.ApiRequest
    public int getVersion() {
        return this.version;
    }

    @Override // requests.ApiRequest
    public Map getHeaders() {
        // Every type sends no extra headers.
        switch (this.typeId) {
            case 0:
                return EmptyHeaders.EMPTY;
            case 1:
                return EmptyHeaders.EMPTY;
            case 2:
                return EmptyHeaders.EMPTY;
            default:
                return EmptyHeaders.EMPTY;
        }
    }

    @Override // requests.ApiRequest
    public HttpMethod getScope() {
        return this.scope;
    }

    @Override // requests.ApiRequest
    public String getPath() {
        return this.path;
    }

    @Override // requests.ApiRequest
    public String getName() {
        // Each branch returns the name set in the constructor.
        switch (this.typeId) {
            case 0:
                return this.name;
            case 1:
                return this.name;
            case 2:
                return this.name;
            default:
                return this.name;
        }
    }
}
