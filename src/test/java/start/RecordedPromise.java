/*
 * Stands in for a React Native Promise and records how it settles: resolve stores the value and
 * sets resolved, while every other reject overload passes its arguments to the four-argument
 * reject, with null for the parts it lacks. That reject sets rejected and stores code, message and
 * throwable. Later calls overwrite the stored fields.
 */
package start;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

/**
 * The promise that the start and the tests hand to a native module's method, in place of the one
 * that React Native's bridge makes for a JavaScript call: it prints how it settles and keeps it.
 */
public final class RecordedPromise implements Promise {
    public boolean resolved;
    public boolean rejected;
    public Object value;
    public String code;
    public String message;
    public Throwable throwable;

    @Override
    public void resolve(Object value) {
        resolved = true;
        this.value = value;
        System.out.println("   promise resolved: " + value);
    }

    @Override
    public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
        rejected = true;
        this.code = code;
        this.message = message;
        this.throwable = throwable;
        // With a null code the line starts with null; for example reject("boom") prints "promise
        // rejected: null boom", and a null throwable adds nothing.
        System.out.println("   promise rejected: " + code + " " + message + (throwable == null ? "" : " " + throwable));
    }

    @Override
    public void reject(String code, String message) {
        reject(code, message, null, null);
    }

    @Override
    public void reject(String code, Throwable throwable) {
        reject(code, null, throwable, null);
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        reject(code, message, throwable, null);
    }

    @Override
    public void reject(Throwable throwable) {
        reject(null, null, throwable, null);
    }

    @Override
    public void reject(Throwable throwable, WritableMap userInfo) {
        reject(null, null, throwable, userInfo);
    }

    @Override
    public void reject(String code, WritableMap userInfo) {
        reject(code, null, null, userInfo);
    }

    @Override
    public void reject(String code, Throwable throwable, WritableMap userInfo) {
        reject(code, null, throwable, userInfo);
    }

    @Override
    public void reject(String code, String message, WritableMap userInfo) {
        reject(code, message, null, userInfo);
    }

    @Override
    public void reject(String message) {
        // The lone string is taken as the message, not the code.
        reject(null, message, null, null);
    }
}
