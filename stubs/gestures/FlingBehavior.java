package gestures;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;

/**
 * Stand-in for Compose foundation's DefaultFlingBehavior (internal in foundation 1.7.7): a fling
 * behaviour with Compose's decay spec (animation.DecaySpec).
 */
public final class FlingBehavior {
    public final SplineBasedFloatDecayAnimationSpec flingDecay;

    public FlingBehavior(SplineBasedFloatDecayAnimationSpec flingDecay) {
        this.flingDecay = flingDecay;
    }
}
