/*
 * ApplicationHost subclass built from the MainApplication, adding an enabled flag fixed at true.
 */
package app.base;

import com.lorlavex.MainApplication;

import host.ApplicationHost;

public final class ApplicationState extends ApplicationHost {
    public final boolean enabled = true;

    public ApplicationState(MainApplication application) {
        super(application);
    }
}
