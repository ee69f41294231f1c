package t0;

/**
 * Stands for an unidentified library class (minified name): h(long) is the text form of a value
 * packed in a long (an inline value class's toString). Its only caller, ok.EnumHelpers.appendLong,
 * has no caller; the library behind it is not identified, so this fails loudly if ever reached.
 */
public abstract class p_2 {
    public static String h(long packed) {
        throw new UnsupportedOperationException("unidentified library call t0.p_2.h");
    }
}
