/*
 * Lock-guarded pair of the ConfigThrottle list and the latest configuration, used by
 * UtilityServiceHolder.
 */
package app.metrica;

import java.util.ArrayList;

public final class ListenerHolder {
    public final ArrayList listeners = new ArrayList();
    public UtilityServiceConfiguration config;
}
