package app.flow3;

/** How a Store runs: its scope and dispatcher (DefaultStoreConfig). */
public interface StoreConfig {
}
