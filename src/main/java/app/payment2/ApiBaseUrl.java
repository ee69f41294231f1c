/*
 * Holds one base URL string, which PayApiClient reads once.
 */
package app.payment2;

public final class ApiBaseUrl {
    public final String url;

    public ApiBaseUrl(String url) {
        this.url = url;
    }
}
