package drawables;

/** Stand-in for the image library's TransformAwareDrawable: a drawable that takes a DrawableListener. */
public interface CallbackAwareDrawable {
    void setListener(DrawableListener listener);
}
