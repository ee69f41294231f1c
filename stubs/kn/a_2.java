package kn;

/**
 * Stands for an unidentified library type (minified name): the type of app.metrica2.MetricaHolder's
 * listener field, which nothing sets or reads; no member of it is used.
 */
public interface a_2 {
}
