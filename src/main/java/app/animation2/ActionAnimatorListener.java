/*
 * Runs a stored callback when an animation is cancelled or ends, and kind decides which of the two
 * triggers it. Kinds 0 and 2 run the action only on cancel. Kind 1 and any other value run it only
 * on end. Start and repeat never run it. Every callback first rejects a null animator through
 * Intrinsics, so a null argument throws before the action can run.
 */
package app.animation2;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ActionAnimatorListener implements Animator.AnimatorListener {
    /**
     * Set once in the constructor and read by every callback. Values other than 0, 1 and 2 take
     * the default branches.
     */
    public final int kind;
    /**
     * Invoked at most once per cancel or end callback. It is never invoked from start or repeat.
     */
    public final Function0 action;
    
    public ActionAnimatorListener(int i, Function0 a) {
        this.kind = i;
        this.action = a;
    }
    
    /**
     * Example: when the animator is cancelled, a kind-0 listener runs the action here, while a
     * kind-1 listener only checks the argument.
     */
    public void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 2: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                this.action.invoke();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                this.action.invoke();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                break;
            }
        }
    }
    
    /**
     * Only kinds 0 and 2 skip the action here. An Android animator calls cancel and then end, so a
     * cancelled animation runs the action exactly once for every kind: at cancel for 0 and 2, and
     * at end for the rest.
     */
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                this.action.invoke();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                this.action.invoke();
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                break;
            }
        }
    }
    
    /**
     * Only validates the animator. No kind runs the action on repeat.
     */
    public void onAnimationRepeat(Animator animation) {
        switch (this.kind) {
            case 2: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                break;
            }
        }
    }
    
    /**
     * Only validates the animator. Start never triggers the action.
     */
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 2: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(animation, "animator");
                break;
            }
        }
    }
}
