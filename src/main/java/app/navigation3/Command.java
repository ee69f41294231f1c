package app.navigation3;

/** A full-screen navigation command, carried out by CommandRouter's navigator. */
public interface Command {
}
