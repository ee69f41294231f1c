/*
 * ExternalLinkState without data, used through one shared instance as RouteViewModel's starting
 * state.
 */
package app.privevex;

public final class EmptyRoute implements ExternalLinkState {
    public static final EmptyRoute instance = new EmptyRoute();
}
