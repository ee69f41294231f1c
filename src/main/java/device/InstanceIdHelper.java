/*
 * Stores an instance id in the device-info module's shared preferences and reads instance ids from
 * Google Play services or Firebase through reflection. Both getters pass missing classes or
 * methods, and failures inside the invoked methods, to the caller as checked reflection
 * exceptions.
 */
package device;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.iid.InstanceID;
import com.learnium.RNDeviceInfo.RNDeviceModule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InstanceIdHelper {
    public final Context context;

    public InstanceIdHelper(Context context) {
        this.context = context;
    }

    public final void saveInstanceId(String instanceId) {
        SharedPreferences sharedPrefs = RNDeviceModule.getRNDISharedPreferences(this.context);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        editor.putString("instanceId", instanceId);
        editor.apply();
    }

    public final String getGmsInstanceId() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String errorServiceNotAvailable = InstanceID.ERROR_SERVICE_NOT_AVAILABLE;
        Method getInstance = InstanceID.class.getDeclaredMethod("getInstance", new Class[]{Context.class});
        // getInstance is static, so it is invoked with a null receiver. It receives the
        // application context rather than the stored context.
        Object instanceId = getInstance.invoke(null, new Object[]{this.context.getApplicationContext()});
        // getId is looked up on the runtime class of the returned object, and its result is cast
        // to String.
        return (String) instanceId.getClass().getMethod("getId", new Class[0]).invoke(instanceId, new Object[0]);
    }

    public static String getFirebaseInstanceId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Class.forName throws ClassNotFoundException when the Firebase instance-id class is not
        // in the app.
        Method getInstance = Class.forName("com.google.firebase.iid.FirebaseInstanceId").getDeclaredMethod("getInstance", new Class[0]);
        Object instanceId = getInstance.invoke(null, new Object[0]);
        return (String) instanceId.getClass().getMethod("getId", new Class[0]).invoke(instanceId, new Object[0]);
    }
}
