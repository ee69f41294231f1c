package app.constants;

import util.HashUtils;

public abstract class StepIndices {
    // 1-based position for each of the four ordinals
    public static final int[] steps;

    static {
        // The array length comes from HashUtils.values(4). The four writes below need it to be at
        // least 4, or they throw.
        int[] values = new int[HashUtils.values(4).length];
        values[0] = 1;
        values[1] = 2;
        values[2] = 3;
        values[3] = 4;
        steps = values;
    }
}
