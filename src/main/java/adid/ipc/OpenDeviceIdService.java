package adid.ipc;

import android.os.IInterface;

/**
 * The open device id service's binder interface, as its client proxy implements it.
 */
public interface OpenDeviceIdService extends IInterface {
}
