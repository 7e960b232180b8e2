package gestures;

/**
 * degrees is the change since the previous event; x and y are the two pointers' midpoint.
 */
interface RotationListener {
    void onRotate(float degrees,float x,float y);
}
