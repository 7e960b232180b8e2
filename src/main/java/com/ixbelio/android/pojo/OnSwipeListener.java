package com.ixbelio.android.pojo;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {
    public enum Direction {
        up,
        down,
        left,
        right;

        /**
         * Up is [45, 135), right is [0, 45) or [315, 360), and down is [225, 315). The rest, [135,
         * 225), falls through to left.
         */
        public static Direction get(double angle) {
            if (Direction.inRange(angle, 45.0f, 135.0f)) {
                return up;
            }
            return (Direction.inRange(angle, 0.0f, 45.0f) || Direction.inRange(angle, 315.0f, 360.0f)) ? right : Direction.inRange(angle, 225.0f, 315.0f) ? down : left;
        }

        private static boolean inRange(double angle, float start, float end) {
            return start <= angle && angle < end;
        }
    }

    /**
     * Degrees in [0, 360), with up positive because y1 - y2 flips screen y. Example: (0,100) to
     * (0,0) gives atan2 = π/2, then 270 + 180 = 450, and 450 mod 360 = 90, which is up.
     */
    public double getAngle(float x1, float y1, float x2, float y2) {
        return ((Math.atan2((double) (y1 - y2), (double) (x2 - x1)) + 3.141592653589793d) * 180.0d / 3.141592653589793d + 180.0d) % 360.0d;
    }

    public Direction getDirection(float x1, float y1, float x2, float y2) {
        return Direction.get(getAngle(x1, y1, x2, y2));
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return onSwipe(getDirection(e1.getX(), e1.getY(), e2.getX(), e2.getY()));
    }

    public boolean onSwipe(Direction direction) {
        return false;
    }
}
