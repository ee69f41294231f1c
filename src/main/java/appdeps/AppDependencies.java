package appdeps;

/** What the SDK's root graph is built from: the host's context and the app-wide singletons. */
public interface AppDependencies {
}
