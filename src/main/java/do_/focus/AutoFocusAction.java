package do_.focus;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.MeteringRectangle;

import action.CaptureSession;
import logging.Logger;

public class AutoFocusAction extends MeteringRegionAction {

    private static final Logger log = Logger.create(AutoFocusAction.class.getSimpleName());

    public AutoFocusAction() {
        super(true);
    }

    @Override
    protected void applyMetering(CaptureSession session, MeteringRectangle rect) {

        // Regions are set only when a region exists and the device reports at least one AF region.
        int maxRegions = readCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 0);
        boolean canAutoFocus = rect != null && maxRegions > 0;
        boolean doAutoFocus = false;
        if (canAutoFocus) {
            CaptureRequest.Builder req = session.getBuilder(this);
            req.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{ rect });
            doAutoFocus = true;
        }

        // If the last result carried a focus start trigger, cancel it.
        CaptureResult result = session.getLastResult(this);
        Integer afState = result == null ? null : result.get(CaptureResult.CONTROL_AF_TRIGGER);

        log.logVerbose("onStarted:", "last focus trigger is", afState);
        if (afState != null) {
            // When the previous request started a focus scan, it is cancelled, and this forces an
            // apply even if no region was set.
            if (afState == CaptureRequest.CONTROL_AF_TRIGGER_START) {
                doAutoFocus = true;
                session.getBuilder(this).set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
            }
        }

        // The builder is applied only when something on it changed.
        if (doAutoFocus) {
            // apply the changed request
            session.applyBuilder(this);
        }

        // This is reached on every path, whether or not a request was applied.
        setState(Integer.MAX_VALUE);
    }


}
