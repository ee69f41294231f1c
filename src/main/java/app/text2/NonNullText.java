package app.text2;

public final class NonNullText {
    public final String value;

    public NonNullText(String value) {
        super();
        ro.b_2.p((Object)value, "value");
        // The value is stored only after ro.b_2.p returns for it.
        this.value = value;
    }
}
