package ro;

/**
 * Minified name of a merged library helper class (the Kotlin runtime's Intrinsics and others); each
 * member hands on to the library call it stands for. As a class it is recyclerview's
 * DiffUtil.ItemCallback (f = areItemsTheSame, d = areContentsTheSame).
 */
public abstract class b_2 extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    /** DiffUtil's areItemsTheSame. */
    public abstract boolean f(Object oldItem, Object newItem);

    /** DiffUtil's areContentsTheSame. */
    public abstract boolean d(Object oldItem, Object newItem);

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return f(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return d(oldItem, newItem);
    }

    /** The session graph's shared-state binding (merged into this class): it holds no value. */
    public static final dagger.internal.Factory b = sp.d_2.b;

    /** The session graph's factory of the bank converter (merged into this class). */
    public static final dagger.internal.Factory d = converter.YaBankConverter::new;

    /** The session graph's factory of the validation-error mapper (merged into this class). */
    public static final dagger.internal.Factory h = app.signup.verify.ValidationErrorMapper::new;
}
