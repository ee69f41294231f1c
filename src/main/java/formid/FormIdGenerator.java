package formid;

import app.text2.NonNullText;
import java.util.UUID;

/** Makes the id of a payment form: the session's id and a random part, new for each form. */
public final class FormIdGenerator {
    public final NonNullText sessionId;

    public FormIdGenerator(NonNullText sessionId) {
        this.sessionId = sessionId;
    }

    public String generate() {
        return sessionId.value + "-" + UUID.randomUUID();
    }
}
