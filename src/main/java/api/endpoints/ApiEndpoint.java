/*
 * Describes a fixed set of mobile API requests. The constructor takes an integer type and uses a
 * switch to fill in the name, version, path and HTTP method, and the ApiRequest getters hand those
 * stored values back. Types 1, 2 and 3 each have their own entry. Every other value, including 0,
 * falls to the default bank_logos entry. Every entry uses version 1 and GET.
 */
package api.endpoints;

import api.ApiRequest;
import api.HttpMethod;
import collections.EmptyMap;
import http.RequestMethod;
import java.util.Map;

public final class ApiEndpoint implements ApiRequest {
    /** The user's info, as the data layer names it. */
    public static final ApiEndpoint InitPaymentMethodsInfo = new ApiEndpoint(2);
    /** The user's settings, as the data layer names it. */
    public static final ApiEndpoint GetSettings = new ApiEndpoint(3);

    public final int typeId;
    public final String name;
    public final int version;
    public final String path;
    public final RequestMethod scope;

    /**
     * Each case assigns all four final fields before returning, which Java's definite-assignment
     * rule demands. A type such as 0 or 7 gets the bank_logos entry with its v3 path, yet version
     * is still 1.
     */
    public ApiEndpoint(int type) {
        this.typeId = type;
        RequestMethod defaultScope = RequestMethod.GET;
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
                this.path = "web-api/mobile/v3/bank_logos";
                this.scope = defaultScope;
                return;
        }
    }

    @Override // api.ApiRequest
    public int getVersion() {
        return this.version;
    }

    @Override // api.ApiRequest
    public Map getHeaders() {
        // Every branch returns the same empty map, so the headers never vary with typeId.
        switch (this.typeId) {
            case 0:
                return EmptyMap.INSTANCE;
            case 1:
                return EmptyMap.INSTANCE;
            case 2:
                return EmptyMap.INSTANCE;
            default:
                return EmptyMap.INSTANCE;
        }
    }

    @Override // api.ApiRequest
    public HttpMethod getMethod() {
        return this.scope;
    }

    @Override // api.ApiRequest
    public String getPath() {
        return this.path;
    }

    @Override // api.ApiRequest
    public String getName() {
        // Every branch returns the stored name, so the result depends only on what the constructor
        // chose.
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
