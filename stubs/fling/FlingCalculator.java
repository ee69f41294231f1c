package fling;

import units.Density;

/** Stand-in for Compose animation's fling calculator (Compose is not a dependency). */
public final class FlingCalculator {
    public final Density density;

    public FlingCalculator(Density density) {
        this.density = density;
    }
}
