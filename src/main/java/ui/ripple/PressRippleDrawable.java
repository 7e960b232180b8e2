package ui.ripple;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import ep.StateUtils;

/**
 * Stateful drawable that animates a press ripple. It reacts only to state_pressed, and rippleType
 * chooses which of the two draw paths runs.
 */
public class PressRippleDrawable extends Drawable implements Animatable {
    private static final float[] GRADIENT_STOPS = {0, 0.99f, 1f};

    private PointF center;

    private float radius;

    private int fillColor;
    private int pressedColor;

    private float gradientAlpha;
    // State
    private boolean running;

    private float fillAlpha;

    private boolean pressed;
    private long startTime;
    private Path clipPath;
    private Paint gradientPaint, fillPaint;
    private RadialGradient normalGradient, pressedGradient;
    private Matrix gradientMatrix;
    // -1 and 0 draw the idle layer, 1 draws the active layer
    private int rippleType;
    private int enterDuration, exitDuration, maxRadius;

    private int remainingTimeMode;
    // 0 means no ripple; states 0 and 2 stop the animation, the others run it
    private int state;
    private int alpha;
    private RectF boundsRect;
    private Runnable animationRunnable;

    /**
     * Draws nothing in state 0. The fill is drawn under the gradient, and each layer's alpha is
     * the drawable alpha times its own factor: alpha 255 with fillAlpha 0.5 gives
     * Math.round(127.5) = 128.
     */
    private void drawIdle(Canvas canvas) {
        if (state == 0) {
            return;
        }

        if (fillAlpha > 0f) {
            fillPaint.setColor(fillColor);
            fillPaint.setAlpha(Math.round(alpha * fillAlpha));

            canvas.drawPath(clipPath, fillPaint);
        }

        if (radius > 0f && gradientAlpha > 0f) {
            gradientPaint.setAlpha(Math.round(alpha * gradientAlpha));
            gradientPaint.setShader(normalGradient);

            canvas.drawPath(clipPath, gradientPaint);
        }
    }

    /**
     * State 4 with radius 0 floods the whole clip rect with pressedColor. With a radius it uses
     * pressedGradient. Any other non-zero state draws the normal gradient, but only once the
     * radius is above zero.
     */
    private void drawActive(Canvas canvas) {
        if (state == 0) {
            return;
        }

        if (state == 4) {
            if (radius == 0f) {
                fillPaint.setColor(pressedColor);

                canvas.drawPath(clipPath, fillPaint);
            } else {
                gradientPaint.setShader(pressedGradient);

                canvas.drawPath(clipPath, gradientPaint);
            }
        } else if (radius > 0f) {
            gradientPaint.setShader(normalGradient);

            canvas.drawPath(clipPath, gradientPaint);
        }
    }

    /**
     * Distance from (x, y) to the bounds corner on the far side of the centre. A point exactly on
     * the centre is not "less than" it, so the left/top corner is picked. For bounds 0,0,100,60
     * and the centre (50,30): sqrt(50² + 30²) ≈ 58.3, rounded to 58.
     */
    private int computeMaxRadius(float x, float y) {
        float left = this.boundsRect.left;
        float top = this.boundsRect.top;
        float right = this.boundsRect.right;
        float bottom = this.boundsRect.bottom;
        float rippleCenterX = x < boundsRect.centerX() ? right : left;
        float rippleCenterY = y < boundsRect.centerY() ? bottom : top;

        return (int) Math.round(Math.sqrt(Math.pow(rippleCenterX - x, 2) + Math.pow(rippleCenterY - y, 2)));
    }

    private void recordStartTime() {
        startTime = SystemClock.uptimeMillis();
    }

    /**
     * Returns false and leaves the matrix alone when neither centre nor radius changed.
     * normalGradient must be set; pressedGradient may be null.
     */
    private boolean setCenterAndRadius(float x, float y, float radius) {
        if ((center.x == x && center.y == y) && this.radius == radius) {
            return false;
        }

        center.set(x, y);
        this.radius = radius;

        // The gradient is laid out for radius 16, so radius 48 gives scale 3. It is translated
        // first and then scaled about (x, y), so the centre stays put while it grows.
        float scale = radius / 16.0f;

        gradientMatrix.reset();
        gradientMatrix.postTranslate(x, y);
        gradientMatrix.postScale(scale, scale, x, y);

        normalGradient.setLocalMatrix(gradientMatrix);

        if (pressedGradient != null) {
            pressedGradient.setLocalMatrix(gradientMatrix);
        }

        return true;
    }

    /**
     * Setting the current state again does nothing, so start/stop are not re-run. States 0 and 2
     * stop the animation; every other state starts it.
     */
    private void setState(int state) {
        if (this.state == state) {
            return;
        }

        this.state = state;

        switch (state) {
            case 0:
            case 2:
                stop();
                break;

            default:
                start();
                break;
        }
    }

    public void reset() {
        setState(0);
    }

    /**
     * Returns -1 when the mode or state has no timed phase. The result goes negative once elapsed
     * time passes the duration. Example: mode 2, state 3, enter 200, exit 300, 120 ms elapsed
     * gives 600 - 120 = 480.
     */
    public long getRemainingTime() {
        if (remainingTimeMode == 1) {
            if (state != 3) {
                return -1;
            }

            long maxDuration = Math.max(enterDuration, exitDuration);
            long currentDuration = SystemClock.uptimeMillis() - startTime;

            return maxDuration - currentDuration;
        }

        if (remainingTimeMode == 2) {
            long maxDuration;
            long currentDuration;

            if (state == 3) {
                maxDuration = Math.max(enterDuration, exitDuration) * 2;
                currentDuration = SystemClock.uptimeMillis() - startTime;
                return maxDuration - currentDuration;
            }

            if (state == 4) {
                maxDuration = Math.max(enterDuration, exitDuration);
                currentDuration = SystemClock.uptimeMillis() - startTime;
                return maxDuration - currentDuration;
            }

            return -1;
        }

        return -1;
    }

    @Override
    public void draw(Canvas canvas) {
        switch (rippleType) {
            case -1:
            case 0:
                drawIdle(canvas);
                break;
                
            case 1:
                drawActive(canvas);
                break;
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Both draw paths fill clipPath, so it is rebuilt as the bounds rectangle whenever the
        // bounds move.
        boundsRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);

        clipPath.reset();
        clipPath.addRect(boundsRect, Path.Direction.CW);
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean nowPressed = StateUtils.hasState(state, android.R.attr.state_pressed);

        if (pressed != nowPressed) {
            pressed = nowPressed;

            if (pressed) {
                Rect rect = getBounds();

                // A press starts a new ripple only from rest (0) or from the end phase (4). It is
                // centred in the bounds with radius 0, and types 1 and -1 recompute maxRadius
                // first.
                if (this.state == 0 || this.state == 4) {
                    if (rippleType == 1 || rippleType == -1) {
                        maxRadius = computeMaxRadius(rect.exactCenterX(), rect.exactCenterY());
                    }

                    setCenterAndRadius(rect.exactCenterX(), rect.exactCenterY(), 0);
                    setState(1);
                } else if (rippleType == 0) {
                    // For type 0, a press mid-animation re-centres the ripple but keeps its
                    // current radius.
                    setCenterAndRadius(rect.exactCenterX(), rect.exactCenterY(), radius);
                }
            } else if (this.state != 0) {
                // On release, state 2 moves to 4, collapsing the radius for types 1 and -1. Any
                // other non-zero state moves to 3.
                if (this.state == 2) {
                    if (rippleType == 1 || rippleType == -1) {
                        setCenterAndRadius(center.x, center.y, 0);
                    }

                    setState(4);
                } else {
                    setState(3);
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public void scheduleSelf(Runnable what, long when) {
        // running is set here, so every scheduling route marks the drawable as running. Only
        // stop() clears it.
        running = true;

        super.scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        gradientPaint.setColorFilter(colorFilter);
    }

    @Override
    public void start() {
        // While already running, startTime is not reset, so getRemainingTime keeps counting from
        // the first start, not from the latest state change.
        if (isRunning()) {
            return;
        }

        recordStartTime();
        // The first frame is due 16 ms later, because 1000 / 60 is integer division.
        scheduleSelf(animationRunnable, SystemClock.uptimeMillis() + (1000 / 60));

        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!isRunning()) {
            return;
        }

        running = false;

        unscheduleSelf(animationRunnable);
        invalidateSelf();
    }
}
