package app.metrica;

/** A source of the current time. */
public interface TimeProvider {
}
