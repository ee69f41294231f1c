package fling;

import androidx.compose.ui.unit.Density;

/**
 * Stand-in for Compose animation's FlingCalculator, which is internal in animation 1.7.7: the
 * density the code builds its decay spec from (animation.DecaySpec hands it to Compose's spec).
 */
public final class FlingCalculator {
    public final Density density;

    public FlingCalculator(Density density) {
        this.density = density;
    }
}
