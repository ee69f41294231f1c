package collections;

import java.util.ArrayList;

/** The Kotlin runtime's list builder under a minified name: a mutable list (kotlin's buildList). */
public final class AnimatorList extends ArrayList<Object> {
}
