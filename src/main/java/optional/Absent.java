package optional;

import app.result.ResultRepository;
import javax.inject.Provider;

/**
 * The factory of the activity's result holder, which needs nothing: each get() makes a new
 * ResultRepository (the component wraps it to keep one).
 */
public enum Absent implements Provider {
    INSTANCE;

    @Override
    public Object get() {
        return new ResultRepository();
    }
}
