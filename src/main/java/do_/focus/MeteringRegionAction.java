package do_.focus;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;

import action.CameraAction;
import action.CaptureSession;

/**
 * Base action that hands its subclass a metering region covering the whole
 * active sensor array, or null when the region is disabled.
 */
public abstract class MeteringRegionAction extends CameraAction {

    private boolean enabled;

    protected MeteringRegionAction(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * This is final so every subclass receives the region computed here. When enabled, the region
     * spans the whole active sensor array; when disabled, the region is null.
     */
    @Override
    protected final void onStart(CaptureSession session) {
        super.onStart(session);

        MeteringRectangle rect;
        if (enabled) {
            // An empty Rect is passed as the fallback value for this characteristic.
            Rect active = readCharacteristic(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE,
                    new Rect());
            rect = new MeteringRectangle(active, MeteringRectangle.METERING_WEIGHT_MIN);
        } else {
            rect = null;
        }
        applyMetering(session, rect);
    }

    protected abstract void applyMetering(CaptureSession session,
                                          MeteringRectangle rect);
}
