package scopes;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** androidx.lifecycle's LifecycleOwner extensions under a readable merged name. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /** LifecycleOwner.lifecycleScope. */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
