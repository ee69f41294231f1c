package support;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.react.R;
import com.facebook.react.uimanager.ReactAccessibilityDelegate;

/**
 * Stands for React Native's merged accessibility delegates; kind 1 is the drawer layout's, which
 * reports the view's accessibility role (tag accessibility_role) as its class name.
 */
public final class ViewCallback extends AccessibilityDelegateCompat {
    public final View view;
    /**
     * Neither view nor kind is read, so every instance, whatever its kind, reports the
     * accessibility role the way the drawer layout's delegate does.
     */
    public final int kind;

    public ViewCallback(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        Object role = host.getTag(R.id.accessibility_role);
        if (role instanceof ReactAccessibilityDelegate.AccessibilityRole) {
            event.setClassName(ReactAccessibilityDelegate.AccessibilityRole.getValue((ReactAccessibilityDelegate.AccessibilityRole) role));
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        Object role = host.getTag(R.id.accessibility_role);
        if (role instanceof ReactAccessibilityDelegate.AccessibilityRole) {
            info.setClassName(ReactAccessibilityDelegate.AccessibilityRole.getValue((ReactAccessibilityDelegate.AccessibilityRole) role));
        }
    }
}
