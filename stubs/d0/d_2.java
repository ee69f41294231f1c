package d0;

/**
 * Stands for an unidentified library type (minified name). The code only null-checks values of it
 * (ok.EnumHelpers.requireNonNullAll, which has no caller); no member of it is used.
 */
public interface d_2 {
}
