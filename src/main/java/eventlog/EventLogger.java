package eventlog;

import app.dispatch.BaseViewModelFactory;

/**
 * The cashback's repository, starting with none (null) until a cashback is loaded.
 */
public final class EventLogger extends BaseViewModelFactory {

    public EventLogger() {
        super(null);
    }
}
