package kotlin.jvm.internal;

/** Stand-in for the Kotlin runtime's Ref.LongRef (minified name): a long a lambda can write. */
public final class v_2 {
    public long a;
}
