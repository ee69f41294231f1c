/*
 * Token types that an AllowedCards entry accepts, parceled by constant name.
 */
package pay.token;

public enum TokenType {
    PanOnly,
    CloudToken;

    TokenType() {
    }
}
