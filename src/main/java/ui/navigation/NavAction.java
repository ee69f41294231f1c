package ui.navigation;

/** A bottom-sheet navigation command, carried out by CommandExecutor. */
public interface NavAction {
}
