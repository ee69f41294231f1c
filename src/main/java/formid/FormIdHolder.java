package formid;

/** The id of the payment form on screen, sent with the backend calls (FormIdInterceptor). */
public final class FormIdHolder {
    public final String formId;

    public FormIdHolder(FormIdGenerator generator) {
        this.formId = generator.generate();
    }
}
