package androidx.core.view;

/** Minified name of androidx.core's NestedScrollingChild (a view that hands its drags to a nested-scrolling parent). */
public interface u_2 extends NestedScrollingChild {
}
