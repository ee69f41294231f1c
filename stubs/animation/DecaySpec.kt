/**
 * Compose animation's SplineBasedFloatDecayAnimationSpec under its minified package, built, as the
 * code builds it, from a fling calculator (fling.FlingCalculator): Compose's takes its density.
 */
package animation

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import fling.FlingCalculator

typealias DecaySpec = SplineBasedFloatDecayAnimationSpec

fun DecaySpec(calculator: FlingCalculator): DecaySpec = SplineBasedFloatDecayAnimationSpec(calculator.density)
