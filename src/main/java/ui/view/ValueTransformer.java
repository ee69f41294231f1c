/*
 * Transforms one untyped value into another.
 */
package ui.view;

public interface ValueTransformer {
    Object transform(Object obj);
}
