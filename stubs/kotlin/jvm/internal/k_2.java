package kotlin.jvm.internal;

/** Stand-in for the Kotlin runtime's Lambda base (minified name), the type of a lambda body. */
public abstract class k_2 extends Lambda<Object> {
    protected k_2(int arity) {
        super(arity);
    }
}
