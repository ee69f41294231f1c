/*
 * Abstract CardContract base that declares no members of its own.
 */
package app.cards;

public abstract class BaseCardContract implements CardContract {
}
