package gestures;

import android.view.MotionEvent;

public class RotationGestureDetector {
    private float firstX;
    private float firstY;
    private float secondX;
    private float lastAngle ;
    private float angle ;
    private float secondY ;

    private RotationListener listener;

    public RotationGestureDetector(RotationListener rotationListener){
        this.listener = rotationListener;
    }

    /**
     * Slope of the line through pointers 0 and 1, so two pointers are required. Equal x values
     * give an infinite slope, which atan maps to 90°.
     */
    private float calculateSlope(MotionEvent motionEvent){
        this.firstX = motionEvent.getX(0);
        this.firstY = motionEvent.getY(0);
        this.secondX = motionEvent.getX(1);
        this.secondY = motionEvent.getY(1);
        return ((this.secondY - this.firstY)
                / (this.secondX - this.firstX));
    }

    public void onTouchEvent(MotionEvent motionEvent){
        switch(motionEvent.getActionMasked()){
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Re-bases the angle only when the event carries exactly two pointers, so the next
                // move measures from here.
                if(motionEvent.getPointerCount() ==2 ) this.lastAngle  =  calculateSlope(motionEvent);
                break;
            case MotionEvent.ACTION_MOVE:
                if(motionEvent.getPointerCount() > 1 ){
                    this.angle  =  calculateSlope(motionEvent);
                    // atan yields -90..90°, so a line turning past vertical jumps by about 180°.
                    // For example, 85° to -85° gives -170, which the 120° cap drops.
                    double degreeAngle  = Math.toDegrees( Math.atan(angle ))
                            - Math.toDegrees(Math.atan(this.lastAngle));
                    if (Math.abs(degreeAngle) <= 120) this.listener.onRotate((float)degreeAngle ,
                            ((firstX + secondX)/(float)2),
                            (firstY + secondY) / (float)2);

                    this.lastAngle  = this.angle ;
                }
                break;
        }
    }
}
