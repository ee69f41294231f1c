/*
 * Context-available listener whose kind picks the hook: 0 calls ComponentActivity.b on the
 * activity, and any other kind calls f0_2.c. The supplied Context is ignored.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.f0_2;

public final class g_2 implements b.b_2 {
    public final int a;
    public final ComponentActivity b;

    public g_2(f0_2 activity, int kind) {
        this.a = kind;
        this.b = activity;
    }

    @Override
    public final void a(Context context) {
        switch (this.a) {
            case 0:
                ComponentActivity.b(this.b);
                return;
            default:
                f0_2.c((f0_2) this.b);
                return;
        }
    }
}
