package pointer;

/** Stand-in for Compose UI's PointerEventPass (Compose is not a dependency). */
public enum PointerPass {
    Initial, Main, Final
}
