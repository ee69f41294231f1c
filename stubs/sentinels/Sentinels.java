package sentinels;

/** Stand-in for Compose runtime's Composer.Empty (Compose is not a dependency): "nothing remembered". */
public final class Sentinels {
    public static final Object empty = new Object();

    private Sentinels() {
    }
}
