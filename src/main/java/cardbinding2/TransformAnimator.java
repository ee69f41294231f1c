/*
 * Turns a layer's animated transform into an android.graphics.Matrix. The AnimatableTransform
 * constructor creates a keyframe animation for each property present. addAnimations and
 * addUpdateListener register those animations with an AnimationBuilder and a listener, and
 * setValueCallback attaches a MultiHolder to one property, creating a constant animation when that
 * property had none. getMatrix composes position, rotation, skew, scale and anchor point from the
 * current values, and getMatrixForRatio builds a partial transform from a fraction of position,
 * scale and rotation; both write into one shared Matrix.
 */
package cardbinding2;

import android.graphics.Matrix;
import android.graphics.PointF;

import animatable.AnimatableNumberValue;

import app.animation.AnimatableProperties;

import app.dispatch.MultiHolder;

import app.detail.Factory;

import java.util.Collections;

import javax.inject.Provider;

import keyframes.AnimationListener;
import keyframes.BaseKeyframeAnimation;
import keyframes.ListKeyframeAnimation;
import keyframes.PathKeyframeAnimation;
import keyframes.StaticKeyframeAnimation;

import layers.AnimationBuilder;

import transform.AnimatableFloatValue;
import transform.AnimatablePointValue;
import transform.AnimatablePositionValue;
import transform.AnimatableTransform;

import values.Keyframe;
import values.ScaleValue;

public final class TransformAnimator {
    /**
     * Output matrix. getMatrix and getMatrixForRatio both reset and return this one instance, so a
     * caller must copy the result if it still needs it after the next call.
     */
    public final Object matrix;
    /**
     * Scratch matrices for the skew step: rotation by the skew axis, the skew itself, and the
     * inverse rotation, which ends up holding the product of all three.
     */
    public final Object rotationMatrix;
    public final Object skewXMatrix;
    public final Object skewMatrix;
    /**
     * Nine-float scratch array shared by the three skew matrices; it is cleared before each one is
     * filled.
     */
    public final Object matrixValues;
    /**
     * Per-property animations, held as Object and cast at each use. Any may be null when the
     * transform lacks that property, and setValueCallback may fill a null one later.
     */
    public Object anchorPoint;
    public Object position;
    public Object scale;
    public Object rotation;
    public Object opacity;
    public Object skew;
    public Object skewAxis;
    public Object startOpacity;
    public Object endOpacity;

    public TransformAnimator(Provider storeConfigProvider, Provider routerProvider, Provider cardBindingInteractorProvider, Provider validationFacadeProvider, Provider networkImageFacadeProvider, Provider cardNumberFormatterProvider, Provider expirationDateFormatterProvider, Provider expirationDateParserProvider, Provider getCardsUseCaseProvider, Provider getUserDetailsUseCaseProvider, Provider isNfcSupportedAndRequiredUseCaseProvider, Factory popupNfcHintCacheFactory, Provider cashbackRepositoryProvider, Provider metricaProvider) {
        this.matrix = storeConfigProvider;
        this.rotationMatrix = routerProvider;
        this.skewXMatrix = cardBindingInteractorProvider;
        this.skewMatrix = validationFacadeProvider;
        this.matrixValues = networkImageFacadeProvider;
        this.anchorPoint = cardNumberFormatterProvider;
        this.position = expirationDateFormatterProvider;
        this.scale = expirationDateParserProvider;
        this.rotation = getCardsUseCaseProvider;
        this.opacity = getUserDetailsUseCaseProvider;
        this.skew = isNfcSupportedAndRequiredUseCaseProvider;
        this.skewAxis = popupNfcHintCacheFactory;
        this.startOpacity = cashbackRepositoryProvider;
        this.endOpacity = metricaProvider;
    }

    /**
     * Registers the nine animations in a fixed order. Unlike addUpdateListener, fields are passed
     * without a null check.
     */
    public final void addAnimations(AnimationBuilder animationBuilder) {
        animationBuilder.addAnimation((BaseKeyframeAnimation) this.opacity);
        animationBuilder.addAnimation((BaseKeyframeAnimation) this.startOpacity);
        animationBuilder.addAnimation((BaseKeyframeAnimation) this.endOpacity);
        animationBuilder.addAnimation((BaseKeyframeAnimation) this.anchorPoint);
        animationBuilder.addAnimation((BaseKeyframeAnimation) this.position);
        animationBuilder.addAnimation((BaseKeyframeAnimation) this.scale);
        animationBuilder.addAnimation((BaseKeyframeAnimation) this.rotation);
        animationBuilder.addAnimation((ListKeyframeAnimation) this.skew);
        animationBuilder.addAnimation((ListKeyframeAnimation) this.skewAxis);
    }

    /**
     * Subscribes the listener to each non-null animation among the same nine that addAnimations
     * registers.
     */
    public final void addUpdateListener(AnimationListener animationListener) {
        BaseKeyframeAnimation opacityAnimation = (BaseKeyframeAnimation) this.opacity;
        if (opacityAnimation != null) {
            opacityAnimation.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation startOpacityAnimation = (BaseKeyframeAnimation) this.startOpacity;
        if (startOpacityAnimation != null) {
            startOpacityAnimation.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation endOpacityAnimation = (BaseKeyframeAnimation) this.endOpacity;
        if (endOpacityAnimation != null) {
            endOpacityAnimation.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation anchorPointAnimation = (BaseKeyframeAnimation) this.anchorPoint;
        if (anchorPointAnimation != null) {
            anchorPointAnimation.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation positionAnimation = (BaseKeyframeAnimation) this.position;
        if (positionAnimation != null) {
            positionAnimation.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation scaleAnimation = (BaseKeyframeAnimation) this.scale;
        if (scaleAnimation != null) {
            scaleAnimation.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation rotationAnimation = (BaseKeyframeAnimation) this.rotation;
        if (rotationAnimation != null) {
            rotationAnimation.addUpdateListener(animationListener);
        }
        ListKeyframeAnimation skewAnimation = (ListKeyframeAnimation) this.skew;
        if (skewAnimation != null) {
            skewAnimation.addUpdateListener(animationListener);
        }
        ListKeyframeAnimation skewAxisAnimation = (ListKeyframeAnimation) this.skewAxis;
        if (skewAxisAnimation != null) {
            skewAxisAnimation.addUpdateListener(animationListener);
        }
    }

    /**
     * Returns true when the property is handled. An existing animation gets the holder attached. A
     * missing one is replaced by a StaticKeyframeAnimation built from the holder and a default
     * value, and the method returns before attach is reached.
     */
    public final boolean setValueCallback(MultiHolder multiHolder, Object property) {
        BaseKeyframeAnimation baseKeyframeAnimation;
        if (property == AnimatableProperties.ANCHOR_POINT) {
            if (((BaseKeyframeAnimation) this.anchorPoint) != null) {
                baseKeyframeAnimation = (BaseKeyframeAnimation) this.anchorPoint;
            } else {
                // A null anchor point becomes a constant animation holding a (0, 0) point.
                this.anchorPoint = new StaticKeyframeAnimation(multiHolder, new PointF());
                return true;
            }
        } else if (property == AnimatableProperties.POSITION) {
            if (((BaseKeyframeAnimation) this.position) != null) {
                baseKeyframeAnimation = (BaseKeyframeAnimation) this.position;
            } else {
                this.position = new StaticKeyframeAnimation(multiHolder, new PointF());
                return true;
            }
        } else if (property == AnimatableProperties.POSITION_X && (((BaseKeyframeAnimation) this.position) instanceof PathKeyframeAnimation)) {
            PathKeyframeAnimation pathKeyframeAnimation = (PathKeyframeAnimation) this.position;
            // Detach the previous callback before attaching the new one
            MultiHolder previousCallback = pathKeyframeAnimation.xValueCallback;
            if (previousCallback != null) {
                // Clearing the old holder's animation reference keeps it from still pointing at an
                // animation that no longer uses it.
                previousCallback.animation = null;
            }
            pathKeyframeAnimation.xValueCallback = multiHolder;
            // A null holder only clears the x callback; the link is otherwise kept in both
            // directions.
            if (multiHolder != null) {
                multiHolder.animation = pathKeyframeAnimation;
            }
            return true;
        } else if (property == AnimatableProperties.POSITION_Y && (((BaseKeyframeAnimation) this.position) instanceof PathKeyframeAnimation)) {
            PathKeyframeAnimation pathKeyframeAnimation = (PathKeyframeAnimation) this.position;
            MultiHolder previousCallback = pathKeyframeAnimation.yValueCallback;
            if (previousCallback != null) {
                previousCallback.animation = null;
            }
            pathKeyframeAnimation.yValueCallback = multiHolder;
            if (multiHolder != null) {
                multiHolder.animation = pathKeyframeAnimation;
            }
            return true;
        } else if (property == AnimatableProperties.SCALE) {
            if (((BaseKeyframeAnimation) this.scale) != null) {
                baseKeyframeAnimation = (BaseKeyframeAnimation) this.scale;
            } else {
                this.scale = new StaticKeyframeAnimation(multiHolder, new ScaleValue());
                return true;
            }
        } else if (property == AnimatableProperties.ROTATION) {
            if (((BaseKeyframeAnimation) this.rotation) != null) {
                baseKeyframeAnimation = (BaseKeyframeAnimation) this.rotation;
            } else {
                this.rotation = new StaticKeyframeAnimation(multiHolder, Float.valueOf(0.0f));
                return true;
            }
        } else if (property == AnimatableProperties.OPACITY) {
            if (((BaseKeyframeAnimation) this.opacity) != null) {
                baseKeyframeAnimation = (BaseKeyframeAnimation) this.opacity;
            } else {
                // Opacity defaults to the Integer 100, while start and end opacity below default
                // to the Float 100.0f.
                this.opacity = new StaticKeyframeAnimation(multiHolder, 100);
                return true;
            }
        } else if (property == AnimatableProperties.START_OPACITY) {
            if (((BaseKeyframeAnimation) this.startOpacity) != null) {
                baseKeyframeAnimation = (BaseKeyframeAnimation) this.startOpacity;
            } else {
                this.startOpacity = new StaticKeyframeAnimation(multiHolder, Float.valueOf(100.0f));
                return true;
            }
        } else if (property == AnimatableProperties.END_OPACITY) {
            if (((BaseKeyframeAnimation) this.endOpacity) != null) {
                baseKeyframeAnimation = (BaseKeyframeAnimation) this.endOpacity;
            } else {
                this.endOpacity = new StaticKeyframeAnimation(multiHolder, Float.valueOf(100.0f));
                return true;
            }
        } else if (property != AnimatableProperties.SKEW) {
            if (property != AnimatableProperties.SKEW_ANGLE) {
                return false;
            }
            if (((ListKeyframeAnimation) this.skewAxis) == null) {
                this.skewAxis = new ListKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
            }
            baseKeyframeAnimation = (ListKeyframeAnimation) this.skewAxis;
        } else {
            if (((ListKeyframeAnimation) this.skew) == null) {
                this.skew = new ListKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
            }
            baseKeyframeAnimation = (ListKeyframeAnimation) this.skew;
        }
        // Reached only for an animation that already existed, or for a skew animation just
        // created.
        baseKeyframeAnimation.attach(multiHolder);
        return true;
    }

    /**
     * Composes the transform with pre-operations, so the last step added acts first on a point. A
     * point is shifted by minus the anchor, then scaled, skewed, rotated and finally moved to the
     * position. Steps whose value is the identity are skipped.
     */
    public final Matrix getMatrix() {
        double skewAxisSin;
        float rotationDegrees;
        float skewAxisCos;
        Object matrix = this.matrix;
        ((Matrix) matrix).reset();
        BaseKeyframeAnimation positionAnimation = (BaseKeyframeAnimation) this.position;
        if (positionAnimation != null) {
            // A null position value leaves translation out.
            PointF position = (PointF) positionAnimation.getValue();
            if (position != null) {
                float x = position.x;
                if (x != 0.0f || position.y != 0.0f) {
                    ((Matrix) matrix).preTranslate(x, position.y);
                }
            }
        }
        BaseKeyframeAnimation rotationAnimation = (BaseKeyframeAnimation) this.rotation;
        if (rotationAnimation != null) {
            // A constant rotation holds a Float; any other rotation animation is read as a
            // ListKeyframeAnimation.
            if (rotationAnimation instanceof StaticKeyframeAnimation) {
                rotationDegrees = ((Float) rotationAnimation.getValue()).floatValue();
            } else {
                rotationDegrees = ((ListKeyframeAnimation) rotationAnimation).getFloatValue();
            }
            if (rotationDegrees != 0.0f) {
                ((Matrix) matrix).preRotate(rotationDegrees);
            }
        }
        ListKeyframeAnimation skewAnimation = (ListKeyframeAnimation) this.skew;
        if (skewAnimation != null) {
            ListKeyframeAnimation skewAxisAnimation = (ListKeyframeAnimation) this.skewAxis;
            // skewAxisCos and skewAxisSin hold the cos and sin of (90 - axis) degrees. With no
            // skew axis animation they take 0 and 1, the same values an axis of 0 gives.
            if (skewAxisAnimation == null) {
                skewAxisCos = 0.0f;
            } else {
                skewAxisCos = (float) Math.cos(Math.toRadians((-skewAxisAnimation.getFloatValue()) + 90.0f));
            }
            ListKeyframeAnimation currentSkewAxisAnimation = (ListKeyframeAnimation) this.skewAxis;
            if (currentSkewAxisAnimation == null) {
                skewAxisSin = 1.0d;
            } else {
                skewAxisSin = (float) Math.sin(Math.toRadians((-currentSkewAxisAnimation.getFloatValue()) + 90.0f));
            }
            // Tangent of the skew angle in degrees; a skew of 45 gives 1.
            float tan = (float) Math.tan(Math.toRadians(skewAnimation.getFloatValue()));
            // Skew is built as rotate(axis) * skewX * rotate(-axis)
            for (int i = 0; i < 9; i++) {
                ((float[]) this.matrixValues)[i] = 0.0f;
            }
            // setValues copies the nine values in row-major order (scaleX, skewX, transX, skewY,
            // scaleY, transY, then three perspective values), so the scratch array can be cleared
            // and refilled for the next matrix.
            float[] rotationValues = (float[]) this.matrixValues;
            rotationValues[0] = skewAxisCos;
            rotationValues[1] = (float) skewAxisSin;
            rotationValues[3] = -rotationValues[1];
            rotationValues[4] = rotationValues[0];
            rotationValues[8] = 1.0f;
            ((Matrix) this.rotationMatrix).setValues(rotationValues);
            for (int i2 = 0; i2 < 9; i2++) {
                ((float[]) this.matrixValues)[i2] = 0.0f;
            }
            // Only skewY (index 3) gets tan, so this matrix maps (x, y) to (x, y + tan·x) between
            // the two rotations.
            float[] skewValues = (float[]) this.matrixValues;
            skewValues[0] = 1.0f;
            skewValues[3] = tan;
            skewValues[4] = 1.0f;
            skewValues[8] = 1.0f;
            ((Matrix) this.skewXMatrix).setValues(skewValues);
            for (int i3 = 0; i3 < 9; i3++) {
                ((float[]) this.matrixValues)[i3] = 0.0f;
            }
            // Same cosine with the sine's sign swapped: the reverse of the rotation built above.
            float[] inverseRotationValues = (float[]) this.matrixValues;
            inverseRotationValues[0] = skewAxisCos;
            inverseRotationValues[1] = (float) (-skewAxisSin);
            inverseRotationValues[3] = (float) skewAxisSin;
            inverseRotationValues[4] = skewAxisCos;
            // The three preConcat calls below give skewMatrix = inverse × skew × rotation and fold
            // it into the output. For axis 0 and skew 45, the rotation rows are (0, 1) and (-1,
            // 0), the inverse rows are (0, -1) and (1, 0), and the product rows are (1, -1) and
            // (0, 1), so a point maps to (x - y, y).
            inverseRotationValues[8] = 1.0f;
            ((Matrix) this.skewMatrix).setValues(inverseRotationValues);
            ((Matrix) this.skewXMatrix).preConcat((Matrix) this.rotationMatrix);
            ((Matrix) this.skewMatrix).preConcat((Matrix) this.skewXMatrix);
            ((Matrix) matrix).preConcat((Matrix) this.skewMatrix);
        }
        BaseKeyframeAnimation scaleAnimation = (BaseKeyframeAnimation) this.scale;
        if (scaleAnimation != null) {
            // Unlike position and anchor point, the scale value is used without a null check. A
            // scale of (1, 1) is skipped.
            ScaleValue scaleValue = (ScaleValue) scaleAnimation.getValue();
            float scaleX = scaleValue.scaleX;
            if (scaleX != 1.0f || scaleValue.scaleY != 1.0f) {
                ((Matrix) matrix).preScale(scaleX, scaleValue.scaleY);
            }
        }
        BaseKeyframeAnimation anchorPointAnimation = (BaseKeyframeAnimation) this.anchorPoint;
        if (anchorPointAnimation != null) {
            PointF anchorPoint = (PointF) anchorPointAnimation.getValue();
            // Subtracting the anchor makes it the origin for scale, skew and rotation. For
            // example, an anchor at (50, 20) moves the point (50, 20) to (0, 0) before scaling.
            if (anchorPoint != null && (anchorPoint.x != 0.0f || anchorPoint.y != 0.0f)) {
                ((Matrix) matrix).preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }
        return (Matrix) matrix;
    }

    /**
     * Builds the transform for a fraction ratio of the full one. Translation and rotation angle
     * scale linearly with the ratio, and scale uses pow. Skew and the anchor translation are not
     * applied, and no identity checks are made.
     */
    public final Matrix getMatrixForRatio(float ratio) {
        PointF position;
        ScaleValue scaleValue;
        Object positionAnimation = this.position;
        if (((BaseKeyframeAnimation) positionAnimation) == null) {
            position = null;
        } else {
            position = (PointF) ((BaseKeyframeAnimation) positionAnimation).getValue();
        }
        Object scaleAnimation = this.scale;
        if (((BaseKeyframeAnimation) scaleAnimation) == null) {
            scaleValue = null;
        } else {
            scaleValue = (ScaleValue) ((BaseKeyframeAnimation) scaleAnimation).getValue();
        }
        Object matrix = this.matrix;
        ((Matrix) matrix).reset();
        // A position of (100, 40) at ratio 0.25 translates by (25, 10).
        if (position != null) {
            ((Matrix) matrix).preTranslate(position.x * ratio, position.y * ratio);
        }
        // pow makes scale change geometrically: ratio 0 gives 1, ratio 1 gives the full scale, and
        // scale 4 at ratio 0.5 gives 2.
        if (scaleValue != null) {
            ((Matrix) matrix).preScale((float) Math.pow(scaleValue.scaleX, ratio), (float) Math.pow(scaleValue.scaleY, ratio));
        }
        // The fraction of the full angle is applied about the anchor point, or about (0, 0) when
        // there is none; rotation 90 at ratio 0.25 turns 22.5 degrees. The rotation value is read
        // directly as a Float.
        if (((BaseKeyframeAnimation) this.rotation) != null) {
            float floatValue = ((Float) ((BaseKeyframeAnimation) this.rotation).getValue()).floatValue();
            Object anchorPointAnimation = this.anchorPoint;
            PointF anchorPoint = (BaseKeyframeAnimation) anchorPointAnimation != null ? (PointF) ((BaseKeyframeAnimation) anchorPointAnimation).getValue() : null;
            ((Matrix) matrix).preRotate(floatValue * ratio, anchorPoint == null ? 0.0f : anchorPoint.x, anchorPoint != null ? anchorPoint.y : 0.0f);
        }
        return (Matrix) matrix;
    }

    /**
     * Creates an animation for each property the transform defines and leaves absent ones null.
     * Matrix steps for null properties are skipped, and setValueCallback can add them later.
     */
    public TransformAnimator(AnimatableTransform animatableTransform) {
        Object anchorPointAnimation;
        this.matrix = new Matrix();
        AnimatablePointValue anchorPointValue = animatableTransform.anchorPoint;
        if (anchorPointValue == null) {
            anchorPointAnimation = null;
        } else {
            anchorPointAnimation = anchorPointValue.createAnimation();
        }
        this.anchorPoint = anchorPointAnimation;
        AnimatablePositionValue positionValue = animatableTransform.position;
        this.position = positionValue == null ? null : positionValue.createAnimation();
        AnimatableNumberValue scaleValue = animatableTransform.scale;
        this.scale = scaleValue == null ? null : scaleValue.createAnimation();
        AnimatableFloatValue rotationValue = animatableTransform.rotation;
        this.rotation = rotationValue == null ? null : rotationValue.createAnimation();
        AnimatableFloatValue skewValue = animatableTransform.skew;
        // skew and skewAxis are cast to ListKeyframeAnimation because getMatrix and
        // setValueCallback use them as that type.
        this.skew = skewValue != null ? (ListKeyframeAnimation) skewValue.createAnimation() : null;
        // The skew matrices are allocated even without a skew animation, since setValueCallback
        // may add one later
        this.rotationMatrix = new Matrix();
        this.skewXMatrix = new Matrix();
        this.skewMatrix = new Matrix();
        this.matrixValues = new float[9];
        AnimatableFloatValue skewAxisValue = animatableTransform.skewAxis;
        this.skewAxis = skewAxisValue == null ? null : (ListKeyframeAnimation) skewAxisValue.createAnimation();
        AnimatableNumberValue opacityValue = animatableTransform.opacity;
        // opacity is assigned only when present, so otherwise it stays at the field's default of
        // null.
        if (opacityValue != null) {
            this.opacity = opacityValue.createAnimation();
        }
        AnimatableFloatValue startOpacityValue = animatableTransform.startOpacity;
        this.startOpacity = startOpacityValue != null ? startOpacityValue.createAnimation() : null;
        AnimatableFloatValue endOpacityValue = animatableTransform.endOpacity;
        this.endOpacity = endOpacityValue != null ? endOpacityValue.createAnimation() : null;
    }
}
