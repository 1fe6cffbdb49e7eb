/*
 * Turns a TransformSpec's animatable anchor, position, scale, rotation, skew and opacity parts
 * into animation objects, and combines their current values into one android.graphics.Matrix. The
 * TransformSpec constructor fills the fields with animations and with scratch
 * matrices. addAnimatables then hands the animations to a Layer and update wires one listener into
 * each. After that, getMatrix or getMatrixAtProgress can rebuild the matrix whenever it is needed.
 * addValueCallback swaps in a callback-driven value for one property, creating a default animation
 * when none existed. The other constructors store views in the same Object fields; the animation
 * and matrix methods need a TransformSpec-built instance, because they cast these fields to
 * animation and Matrix types.
 */
package ui.binding;

import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import animation.AnimationListener;
import animation.BaseAnimation;
import animation.FloatAnimation;
import animation.SplitPointAnimation;
import animation.ValueCallbackAnimation;
import app.dispatch5.DispatchHolder;
import layer.Layer;
import model.TransformSpec;
import value.Keyframe;
import value.ScalePair;

import com.airbnb.lottie.a0;
import com.dx.ttchat.view.ProgressView;
import com.hjq.shape.view.ShapeButton;

import java.util.Collections;

// The view constructors reuse the same fields to hold bound views.
public final class AnimatableTransform {
    /**
     * Output matrix shared by getMatrix and getMatrixAtProgress. Both reset and return this same
     * object, so a result a caller keeps is overwritten by the next call.
     */
    public final Object matrix;
    /**
     * Each of these fields holds the animation created from the matching TransformSpec part, or
     * null when the spec lacks that part. They are non-final so that addValueCallback can fill a
     * null one later.
     */
    public Object anchorPoint;
    public Object position;
    public Object scale;
    public Object rotation;
    public Object skew;
    public Object skewAxis;
    /**
     * The three opacity animations are never read by the matrix methods; they only reach the Layer
     * and the update listener.
     */
    public Object opacity;
    public Object startOpacity;
    public Object endOpacity;

    /**
     * Each present spec part yields its own animation, and an absent part leaves the field null,
     * which getMatrix skips. opacity has no else branch, but as a non-final field it starts out
     * null anyway.
     */
    public AnimatableTransform(TransformSpec transform) {
        matrix = new Matrix();
        this.anchorPoint = transform.anchorPoint == null ? null : transform.anchorPoint.createAnimation();
        this.position = transform.position == null ? null : transform.position.createAnimation();
        this.scale = transform.scale == null ? null : transform.scale.createAnimation();
        this.rotation = transform.rotation == null ? null : transform.rotation.createAnimation();
        // skew and skewAxis are stored as FloatAnimation because getMatrix reads them through
        // getFloatValue.
        this.skew = transform.skew == null ? null : (FloatAnimation) transform.skew.createAnimation();
        // The scratch space is allocated even without a skew, since addValueCallback may add one
        // later.
        rotationMatrix = new Matrix();
        skewMatrix = new Matrix();
        skewRotationMatrix = new Matrix();
        // Nine entries hold a 3x3 matrix in the row-major order that Matrix.setValues reads.
        matrixValues = new float[9];
        this.skewAxis = transform.skewAngle == null ? null : (FloatAnimation) transform.skewAngle.createAnimation();
        if (transform.opacity != null) {
            this.opacity = transform.opacity.createAnimation();
        }
        if (transform.startOpacity != null) {
            this.startOpacity = transform.startOpacity.createAnimation();
        } else {
            this.startOpacity = null;
        }
        if (transform.endOpacity != null) {
            this.endOpacity = transform.endOpacity.createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Binds views for one layout and keeps no reference to the RelativeLayout root. Each view goes
     * into the field its parameter name points to, including the final matrix and scratch fields.
     */
    public AnimatableTransform(RelativeLayout layout, ImageView skewMatrixView, ImageView skewRotationMatrixView,
            ImageView matrixValuesView, TextView positionView, View endOpacityView, View matrixView,
            View rotationMatrixView, View anchorPointView, TextView scaleView, View opacityView,
            TextView rotationView, View skewView, ImageView skewAxisView, ViewPager2 startOpacityView) {
        skewMatrix = skewMatrixView;
        skewRotationMatrix = skewRotationMatrixView;
        matrixValues = matrixValuesView;
        position = positionView;
        endOpacity = endOpacityView;
        matrix = matrixView;
        rotationMatrix = rotationMatrixView;
        anchorPoint = anchorPointView;
        scale = scaleView;
        opacity = opacityView;
        rotation = rotationView;
        skew = skewView;
        skewAxis = skewAxisView;
        startOpacity = startOpacityView;
    }

    /**
     * A layout binding with no root parameter; here the ShapeButton fills the final matrix field
     * and the RecyclerView fills startOpacity.
     */
    public AnimatableTransform(ImageView skewMatrixView, ShapeButton matrixView, TextView positionView,
            TextView scaleView, TextView rotationView, TextView opacityView, TextView skewView,
            TextView rotationMatrixView, RecyclerView startOpacityView, View endOpacityView,
            View skewRotationMatrixView, View matrixValuesView, View anchorPointView, View skewAxisView) {
        skewMatrix = skewMatrixView;
        matrix = matrixView;
        position = positionView;
        scale = scaleView;
        rotation = rotationView;
        opacity = opacityView;
        skew = skewView;
        rotationMatrix = rotationMatrixView;
        startOpacity = startOpacityView;
        endOpacity = endOpacityView;
        skewRotationMatrix = skewRotationMatrixView;
        matrixValues = matrixValuesView;
        anchorPoint = anchorPointView;
        skewAxis = skewAxisView;
    }

    /**
     * The ConstraintLayout root is dropped; the ProgressView goes into skewAxis and a
     * RelativeLayout into matrix.
     */
    public AnimatableTransform(ConstraintLayout layout, View endOpacityView, Button anchorPointView,
            ImageView skewMatrixView, EditText rotationMatrixView, ImageView skewRotationMatrixView,
            ProgressView skewAxisView, RelativeLayout matrixView, View positionView, View scaleView,
            ImageView matrixValuesView, ImageView rotationView, ImageView opacityView, ImageView skewView,
            ImageView startOpacityView) {
        endOpacity = endOpacityView;
        anchorPoint = anchorPointView;
        skewMatrix = skewMatrixView;
        rotationMatrix = rotationMatrixView;
        skewRotationMatrix = skewRotationMatrixView;
        skewAxis = skewAxisView;
        matrix = matrixView;
        position = positionView;
        scale = scaleView;
        matrixValues = matrixValuesView;
        rotation = rotationView;
        opacity = opacityView;
        skew = skewView;
        startOpacity = startOpacityView;
    }

    /**
     * Same field set for another layout: the root is dropped, and RelativeLayouts fill both matrix
     * and rotationMatrix.
     */
    public AnimatableTransform(ConstraintLayout layout, RelativeLayout matrixView, ImageView skewMatrixView,
            Button anchorPointView, TextView positionView, TextView scaleView, ProgressView skewAxisView,
            TextView rotationView, RecyclerView startOpacityView, View endOpacityView,
            ImageView skewRotationMatrixView, TextView opacityView, RelativeLayout rotationMatrixView,
            ImageView matrixValuesView, TextView skewView) {
        matrix = matrixView;
        skewMatrix = skewMatrixView;
        anchorPoint = anchorPointView;
        position = positionView;
        scale = scaleView;
        skewAxis = skewAxisView;
        rotation = rotationView;
        startOpacity = startOpacityView;
        endOpacity = endOpacityView;
        skewRotationMatrix = skewRotationMatrixView;
        opacity = opacityView;
        rotationMatrix = rotationMatrixView;
        matrixValues = matrixValuesView;
        skew = skewView;
    }

    /**
     * Variant for a layout whose matrix and endOpacity views are LinearLayouts; the root is again
     * not kept.
     */
    public AnimatableTransform(ConstraintLayout layout, LinearLayout matrixView, ImageView skewMatrixView,
            ImageView skewRotationMatrixView, TextView positionView, TextView scaleView,
            ImageView matrixValuesView, ProgressView skewAxisView, TextView rotationView,
            ImageView rotationMatrixView, ImageView anchorPointView, TextView opacityView, TextView skewView,
            TextView startOpacityView, LinearLayout endOpacityView) {
        matrix = matrixView;
        skewMatrix = skewMatrixView;
        skewRotationMatrix = skewRotationMatrixView;
        position = positionView;
        scale = scaleView;
        matrixValues = matrixValuesView;
        skewAxis = skewAxisView;
        rotation = rotationView;
        rotationMatrix = rotationMatrixView;
        anchorPoint = anchorPointView;
        opacity = opacityView;
        skew = skewView;
        startOpacity = startOpacityView;
        endOpacity = endOpacityView;
    }

    /**
     * Zeroes the shared nine-entry array so each setValues call in getMatrix starts clean. Without
     * it, an entry such as index 1, set for the first rotation, would leak into the shear matrix.
     */
    public void resetMatrixValues() {
        for (int j = 0; j < 9; ++j) {
            ((float[]) matrixValues)[j] = 0f;
        }
    }

    /**
     * Passes the animations to the layer in a fixed order: the three opacities, then anchor,
     * position, scale, rotation, skew and skew axis. No null check is made here, so absent parts
     * are passed as null.
     */
    public void addAnimatables(Layer layer) {
        layer.addAnimation((BaseAnimation) opacity);
        layer.addAnimation((BaseAnimation) startOpacity);
        layer.addAnimation((BaseAnimation) endOpacity);
        layer.addAnimation((BaseAnimation) anchorPoint);
        layer.addAnimation((BaseAnimation) position);
        layer.addAnimation((BaseAnimation) scale);
        layer.addAnimation((BaseAnimation) rotation);
        layer.addAnimation((FloatAnimation) skew);
        layer.addAnimation((FloatAnimation) skewAxis);
    }

    /**
     * Registers the same listener on every animation that exists, in the same order as
     * addAnimatables; absent parts are skipped.
     */
    public void update(AnimationListener listener) {
        if (opacity != null) {
            ((BaseAnimation) opacity).addUpdateListener(listener);
        }
        if (startOpacity != null) {
            ((BaseAnimation) startOpacity).addUpdateListener(listener);
        }
        if (endOpacity != null) {
            ((BaseAnimation) endOpacity).addUpdateListener(listener);
        }
        if (anchorPoint != null) {
            ((BaseAnimation) anchorPoint).addUpdateListener(listener);
        }
        if (position != null) {
            ((BaseAnimation) position).addUpdateListener(listener);
        }
        if (scale != null) {
            ((BaseAnimation) scale).addUpdateListener(listener);
        }
        if (rotation != null) {
            ((BaseAnimation) rotation).addUpdateListener(listener);
        }
        if (skew != null) {
            ((FloatAnimation) skew).addUpdateListener(listener);
        }
        if (skewAxis != null) {
            ((FloatAnimation) skewAxis).addUpdateListener(listener);
        }
    }

    /**
     * Rebuilds the shared matrix from current values. Every step is a pre-operation, so the step
     * listed last acts on a point first: anchor offset, then scale, skew, rotation and finally
     * position. Example: anchor (10,10), scale 2x2 and position (100,0) send the point (10,10) to
     * (0,0), keep it at (0,0) through scaling, then move it to (100,0). The anchor therefore
     * always lands on the position.
     */
    public Matrix getMatrix() {
        Matrix matrix = (Matrix) this.matrix;
        matrix.reset();

        if (position != null) {
            PointF p = (PointF) ((BaseAnimation) position).getValue();
            // A null value or a zero offset skips the translate, since a zero translate would
            // leave the matrix unchanged.
            if (p != null && (p.x != 0 || p.y != 0)) {
                matrix.preTranslate(p.x, p.y);
            }
        }

        if (rotation != null) {
            // A callback-driven rotation is a ValueCallbackAnimation, not a FloatAnimation, so it
            // is read as a boxed Float through getValue. Other rotations use getFloatValue. The
            // value is in degrees, as preRotate expects.
            float r = rotation instanceof ValueCallbackAnimation
                    ? (Float) ((BaseAnimation) rotation).getValue()
                    : ((FloatAnimation) rotation).getFloatValue();
            if (r != 0) {
                matrix.preRotate(r);
            }
        }

        if (skew != null) {
            // The axis angle a becomes θ = 90 − a, with shxCosAngle = cos θ and sxSinAngle = sin
            // θ. With no skew axis, the defaults 0 and 1 equal cos 90° and sin 90°, which is the
            // same as an axis of 0.
            float shxCosAngle = skewAxis == null ? 0
                    : (float) Math.cos(Math.toRadians(-((FloatAnimation) skewAxis).getFloatValue() + 90));
            float sxSinAngle = skewAxis == null ? 1
                    : (float) Math.sin(Math.toRadians(-((FloatAnimation) skewAxis).getFloatValue() + 90));
            // The tangent of the skew angle in degrees is the shear factor; 45° gives about 1, and
            // angles near 90° grow without bound.
            float tan = (float) Math.tan(Math.toRadians(((FloatAnimation) skew).getFloatValue()));
            float[] values = (float[]) matrixValues;

            // In setValues row order, this first matrix is [c s 0; −s c 0; 0 0 1], a rotation by
            // −θ into the skew axis frame.
            resetMatrixValues();
            values[0] = shxCosAngle;
            values[1] = sxSinAngle;
            values[3] = -sxSinAngle;
            values[4] = shxCosAngle;
            values[8] = 1;
            ((Matrix) rotationMatrix).setValues(values);

            // The shear matrix [1 0 0; t 1 0; 0 0 1] gives y' = y + t·x and leaves x unchanged.
            resetMatrixValues();
            values[0] = 1;
            values[3] = tan;
            values[4] = 1;
            values[8] = 1;
            ((Matrix) skewMatrix).setValues(values);

            // A rotation by +θ, the inverse of the first matrix, which carries points back out of
            // the axis frame.
            resetMatrixValues();
            values[0] = shxCosAngle;
            values[1] = -sxSinAngle;
            values[3] = sxSinAngle;
            values[4] = shxCosAngle;
            values[8] = 1;
            ((Matrix) skewRotationMatrix).setValues(values);

            ((Matrix) skewMatrix).preConcat((Matrix) rotationMatrix);
            ((Matrix) skewRotationMatrix).preConcat((Matrix) skewMatrix);
            // After the two preConcat calls above, skewRotationMatrix = R(θ)·S·R(−θ): rotate into
            // the axis frame, shear, then rotate back. Example: axis 0 and skew 45° give c≈0, s=1
            // and t≈1. The result keeps (1,0) at (1,0) and moves (0,1) to about (−1,1).
            matrix.preConcat((Matrix) skewRotationMatrix);
        }

        if (scale != null) {
            // Scale factors of exactly 1 on both axes form the identity, so preScale is skipped.
            ScalePair scale = (ScalePair) ((BaseAnimation) this.scale).getValue();
            if (scale.scaleX != 1 || scale.scaleY != 1) {
                matrix.preScale(scale.scaleX, scale.scaleY);
            }
        }

        if (anchorPoint != null) {
            PointF a = (PointF) ((BaseAnimation) anchorPoint).getValue();
            // Translating by the negated anchor moves the anchor to the origin, so that scale,
            // skew and rotation all pivot around it.
            if (a.x != 0 || a.y != 0) {
                matrix.preTranslate(-a.x, -a.y);
            }
        }
        return matrix;
    }

    /**
     * Builds a partial transform for progress in the same shared matrix. Position scales linearly,
     * the scale factors rise geometrically, and rotation scales linearly about the anchor point.
     * The anchor offset, skew and opacity are not applied. Progress 0 gives the identity. Example:
     * position (100,50), scale 4x1 and rotation 90 at progress 0.5 give a translate of (50,25), a
     * scale of 2x1 and a 45° turn.
     */
    public Matrix getMatrixAtProgress(float progress) {
        float x = 0;
        float y = 0;
        PointF pos = position == null ? null : (PointF) ((BaseAnimation) position).getValue();
        ScalePair scale = this.scale == null ? null : (ScalePair) ((BaseAnimation) this.scale).getValue();

        Matrix matrix = (Matrix) this.matrix;
        matrix.reset();
        if (pos != null) {
            matrix.preTranslate(pos.x * progress, pos.y * progress);
        }
        if (scale != null) {
            // Math.pow keeps the factor at 1 when progress is 0 and at the full scale when
            // progress is 1, with equal ratios in between.
            double scaleFactor = Math.pow(scale.scaleX, progress);
            double scaleFactor2 = Math.pow(scale.scaleY, progress);
            matrix.preScale((float) scaleFactor, (float) scaleFactor2);
        }
        if (rotation != null) {
            // Unlike getMatrix, this always reads the rotation as a boxed Float through getValue,
            // whatever the animation type.
            float r = (Float) ((BaseAnimation) this.rotation).getValue();
            BaseAnimation anchorPoint = (BaseAnimation) this.anchorPoint;
            // Without an anchor animation, the pivot stays at (0,0).
            PointF a = anchorPoint == null ? null : (PointF) anchorPoint.getValue();
            if (a != null) {
                x = a.x;
                y = a.y;
            }
            matrix.preRotate(r * progress, x, y);
        }
        return matrix;
    }

    /**
     * Attaches callback to the part whose key is the same object as property, compared by
     * reference. It returns true on a match and false otherwise. An existing animation simply gets
     * the new callback, while a missing one is replaced by a seeded default. The split x and y
     * keys only match a SplitPointAnimation position; otherwise they fall through the later tests.
     * This method only changes fields and registers nothing with a Layer or a listener.
     */
    public boolean addValueCallback(final ColorFilter property, final DispatchHolder callback) {
        if (property == a0.a) {
            if (anchorPoint == null) {
                // A fresh PointF starts at (0,0), so the new anchor begins with no offset.
                anchorPoint = new ValueCallbackAnimation(callback, new PointF());
            } else {
                ((BaseAnimation) anchorPoint).setValueCallback(callback);
            }
        } else if (property == a0.b) {
            if (position == null) {
                position = new ValueCallbackAnimation(callback, new PointF());
            } else {
                ((BaseAnimation) position).setValueCallback(callback);
            }
        } else if (property == a0.c && position instanceof SplitPointAnimation) {
            ((SplitPointAnimation) this.position).xValueCallback = callback;
        } else if (property == a0.d && position instanceof SplitPointAnimation) {
            ((SplitPointAnimation) this.position).yValueCallback = callback;
        } else if (property == a0.j) {
            if (scale == null) {
                scale = new ValueCallbackAnimation(callback, new ScalePair());
            } else {
                ((BaseAnimation) scale).setValueCallback(callback);
            }
        } else if (property == a0.k) {
            if (rotation == null) {
                // The default rotation is 0f, boxed as a Float, which matches the Float read in
                // getMatrix for callback animations.
                rotation = new ValueCallbackAnimation(callback, 0f);
            } else {
                ((BaseAnimation) rotation).setValueCallback(callback);
            }
        } else if ((Object) property == Integer.valueOf(3)) {
            if (opacity == null) {
                // Opacity is seeded with the Integer 100, but start and end opacity are seeded
                // with the Float 100f, so readers must expect different boxed types.
                opacity = new ValueCallbackAnimation(callback, 100);
            } else {
                ((BaseAnimation) opacity).setValueCallback(callback);
            }
        } else if (property == a0.x) {
            if (startOpacity == null) {
                startOpacity = new ValueCallbackAnimation(callback, 100f);
            } else {
                ((BaseAnimation) startOpacity).setValueCallback(callback);
            }
        } else if (property == a0.y) {
            if (endOpacity == null) {
                endOpacity = new ValueCallbackAnimation(callback, 100f);
            } else {
                ((BaseAnimation) endOpacity).setValueCallback(callback);
            }
        } else if (property == a0.l) {
            if (skew == null) {
                // Skew and skew axis always stay FloatAnimation because getMatrix calls
                // getFloatValue on them. A missing one is created with a single keyframe at 0 and
                // then receives the callback like an existing one.
                skew = new FloatAnimation(Collections.singletonList(new Keyframe(0f)));
            }
            ((FloatAnimation) skew).setValueCallback(callback);
        } else if (property == a0.m) {
            if (skewAxis == null) {
                skewAxis = new FloatAnimation(Collections.singletonList(new Keyframe(0f)));
            }
            ((FloatAnimation) skewAxis).setValueCallback(callback);
        } else {
            // An unmatched key leaves every field untouched.
            return false;
        }

        return true;
    }

    // Scratch matrices and values reused by getMatrix(); allocated by the TransformSpec constructor.
    public final Object rotationMatrix;
    /**
     * In a spec-built instance, getMatrix overwrites these matrices completely on each call, so
     * they carry no state between frames; in the view constructors they hold views.
     */
    public final Object skewMatrix;
    public final Object skewRotationMatrix;
    public final Object matrixValues;

}
