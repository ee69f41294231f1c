package reactview;

import android.app.Activity;

import com.facebook.react.ReactRootView;

import reacthost.ReactHostHolder;

/**
 * Stand-in for the React Native navigation library's React view of a component (a React root
 * view): the component's id and name, on the React host.
 */
public class BaseReactView extends ReactRootView {
    public final ReactHostHolder host;
    public final String componentId;
    public final String componentName;

    public BaseReactView(Activity activity, ReactHostHolder host, String componentId, String componentName) {
        super(activity);
        this.host = host;
        this.componentId = componentId;
        this.componentName = componentName;
    }
}
