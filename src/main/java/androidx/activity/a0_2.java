package androidx.activity;

public final class a0_2 extends q_2 {
    // Selects which of the merged back callbacks this instance stands for.
    public final int d;
    public final Object e;

    public a0_2(int kind, Object target, boolean enabled) {
        super(enabled);
        this.d = kind;
        this.e = target;
    }

    /**
     * This form always uses kind 2 and starts disabled.
     */
    public a0_2(r3.z_2 owner) {
        super(false);
        this.d = 2;
        this.e = owner;
    }

    /**
     * This form always uses kind 0.
     */
    public a0_2(ze.e_2 owner, boolean enabled) {
        super(enabled);
        this.d = 0;
        this.e = owner;
    }
}
