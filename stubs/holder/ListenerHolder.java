package holder;

import java.util.ArrayList;
import java.util.List;

import ui.view.ValueListener;

/**
 * Stand-in for the React Native navigation library's holder of a view that comes later: work
 * posted before the view is set runs when it is.
 */
public class ListenerHolder {
    public Object value;
    private final List<ValueListener> pending = new ArrayList<>();

    public void post(ValueListener listener) {
        if (value != null) {
            listener.onValue(value);
        } else {
            pending.add(listener);
        }
    }

    public void set(Object value) {
        this.value = value;
        List<ValueListener> waiting = new ArrayList<>(pending);
        pending.clear();
        for (ValueListener listener : waiting) {
            listener.onValue(value);
        }
    }
}
