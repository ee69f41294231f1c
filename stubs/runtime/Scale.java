package runtime;

import java.util.List;

/** A Kotlin runtime string helper under a minified name: appends a list and a closing char, as data classes' toString does. */
public final class Scale {
    private Scale() {
    }

    public static String appendList(StringBuilder builder, List list, char end) {
        return builder.append(list).append(end).toString();
    }
}
