package host;

import com.facebook.react.bridge.JavaScriptModule;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the app's JavaScript (not in the tree) on the React host's context: every call the
 * native side makes on a JavaScript module (an event emitted to the device event emitter) is kept
 * and printed as `js: Module.method [arguments]`.
 */
public final class JavaScript {
    private final List<String> calls = new ArrayList<>();

    public <T extends JavaScriptModule> T module(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            String call = type.getSimpleName() + "." + method.getName() + " " + Arrays.deepToString(args);
            calls.add(call);
            System.out.println("   js: " + call);
            return null;
        }));
    }

    /** The calls JavaScript received, oldest first. */
    public List<String> getCalls() {
        return calls;
    }
}
