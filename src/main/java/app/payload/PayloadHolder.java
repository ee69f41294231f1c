package app.payload;

/** The session's payload holder, as the session graph provides it (app.factory.ServiceProvider kind 4). */
public final class PayloadHolder {
}
