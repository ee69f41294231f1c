package androidx.datastore.preferences.protobuf;

import android.view.View;

/**
 * One entry of a switch's colour state list: the colour resource {@code b} for the state pair
 * {@code c}, {@code d} (a negative attribute means that state must be absent).
 */
public final class o_2 {
    public final View a;
    public final int b;
    public final int c;
    public final int d;

    public o_2(View a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
