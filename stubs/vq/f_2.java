package vq;

/**
 * Stands for an unidentified library type (minified name). The code only checks that a value of it
 * is null (ok.EnumHelpers.ensureNull, which has no caller); no member of it is used.
 */
public interface f_2 {
}
