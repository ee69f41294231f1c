package animation;

import fling.FlingCalculator;

/** Stand-in for Compose animation's spline-based decay spec (Compose is not a dependency). */
public final class DecaySpec {
    public final FlingCalculator calculator;

    public DecaySpec(FlingCalculator calculator) {
        this.calculator = calculator;
    }
}
