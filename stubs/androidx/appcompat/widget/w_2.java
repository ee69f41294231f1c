package androidx.appcompat.widget;

/**
 * Minified name of an R8-merged class; as the sized React view reads it, a React component's
 * options: a its name, b its id, e its width and f its height (dp).
 */
public final class w_2 {
    public Object a;
    public Object b;
    public Object e;
    public Object f;
}
