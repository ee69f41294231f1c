package com.google.android.gms.iid;

/**
 * Stand-in for the retired Play services instance-id library (not served): only its error constant.
 * It offers no getInstance, so a reflective look-up finds no instance-id service here.
 */
public class InstanceID {
    public static final String ERROR_SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";
}
