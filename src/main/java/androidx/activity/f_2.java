package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.f0_2;

/**
 * Supplies a saved-state Bundle whose source is picked by kind.
 */
public final class f_2 implements z3.b_2 {
    public final int a;
    public final Object b;

    public f_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Bundle a() {
        // Kind 0 reads the activity, kind 1 reads f0_2, and any other value reads the FragmentManager.
        switch (this.a) {
            case 0:
                return ComponentActivity.a((ComponentActivity) this.b);
            case 1:
                return f0_2.d((f0_2) this.b);
            default:
                return ((FragmentManager) this.b).W();
        }
    }
}
