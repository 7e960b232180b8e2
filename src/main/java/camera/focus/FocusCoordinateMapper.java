package camera.focus;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import geometry.CoordinateMapper;
import logging.Logger;
import orientation.Angles;
import orientation.Axis;
import orientation.Reference;
import android.util.Size;

/**
 * Maps view touch points into the -1000..1000 space used by Camera.Area.
 */
public class FocusCoordinateMapper implements CoordinateMapper<Camera.Area> {

    protected final static Logger LOG = Logger.create(FocusCoordinateMapper.class.getSimpleName());

    // the image stream's rotation
    private final int rotation;

    // the view dimensions
    private final Size viewSize;

    public FocusCoordinateMapper(Angles cameraCharacteristics, Size viewSize) {

        // Rotate in the reverse direction.
        this.rotation = - cameraCharacteristics.offset(Reference.SENSOR, Reference.VIEW, Axis.ABSOLUTE);

        this.viewSize = viewSize;
    }

    @Override
    public PointF mapPoint(PointF uncroppedGlPoint) {

        PointF scaled = new PointF();
        // Example: with a width of 1080, x 0 maps to -1000, 540 maps to 0, and 1080 maps to 1000.
        scaled.x = uncroppedGlPoint.x / viewSize.getWidth() * 2000 - 1000;
        scaled.y = uncroppedGlPoint.y / viewSize.getHeight() * 2000 - 1000;

        PointF rotated = new PointF();

        // The rotation is in degrees, so it is converted to radians for cos and sin.
        double rotationRad = Math.PI * rotation / 180;
        rotated.x = (float) (scaled.x * Math.cos(rotationRad) - scaled.y * Math.sin(rotationRad));
        rotated.y = (float) (scaled.x * Math.sin(rotationRad) + scaled.y * Math.cos(rotationRad));
        LOG.log("scaled:", scaled, "rotated:", rotated);

        return rotated;

    }

    @Override
    public Camera.Area mapRect(RectF rectF, int rotationAngle) {
        Rect rect = new Rect();
        rectF.round(rect);
        // The second argument becomes the area's weight, which Camera.Area expects to be between 1
        // and 1000.
        return new Camera.Area(rect, rotationAngle);
    }

}
