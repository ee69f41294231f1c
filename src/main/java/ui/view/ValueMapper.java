/*
 * Maps one untyped value to another.
 */
package ui.view;

public interface ValueMapper {

    Object map(Object from);
}
