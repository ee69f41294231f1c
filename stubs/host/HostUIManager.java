package host;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.UIManagerModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the React host's UI manager (the real one sizes its shadow nodes with Yoga's native
 * layout, which can't load on this JVM): a node's size set from the native side is kept for its
 * view tag. It is made on a React context of its own, with no React instance, so the event
 * dispatcher the real module makes (which the host's views don't use) stays idle.
 */
public final class HostUIManager extends UIManagerModule {
    private final Map<Integer, int[]> nodeSizes = new HashMap<>();

    HostUIManager(ReactApplicationContext reactContext) {
        super(reactContext, new ArrayList<>(), 0);
    }

    @Override
    public void updateNodeSize(int nodeViewTag, int newWidth, int newHeight) {
        nodeSizes.put(nodeViewTag, new int[]{newWidth, newHeight});
        System.out.println("   ui: node " + nodeViewTag + " size " + newWidth + "x" + newHeight);
    }

    /** The size last set for the node of that view tag ({width, height}), or null. */
    public int[] getNodeSize(int viewTag) {
        return nodeSizes.get(viewTag);
    }
}
