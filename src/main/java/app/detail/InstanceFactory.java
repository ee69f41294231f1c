package app.detail;

/**
 * A factory of the session graph that builds a new instance on every get (a Dagger Factory).
 */
public interface InstanceFactory extends dagger.internal.Factory {
}
