package gestures;

import animation.DecaySpec;

/** Stand-in for Compose foundation's default fling behaviour (Compose is not a dependency). */
public final class FlingBehavior {
    public final DecaySpec flingDecay;

    public FlingBehavior(DecaySpec flingDecay) {
        this.flingDecay = flingDecay;
    }
}
