/*
 * Stateless FieldValue holding no data, exposed as a shared INSTANCE.
 */
package model.contact;

public final class NoneValue implements FieldValue {
    public static final NoneValue INSTANCE = new NoneValue();

}
