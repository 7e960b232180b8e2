package camera

import android.content.Context
import com.twilio.video.VideoCapturer
import com.twilio.video.VideoFormat
import tvi.webrtc.Camera1Enumerator
import tvi.webrtc.CapturerObserver
import tvi.webrtc.SurfaceTextureHelper

/**
 * The video call's camera, chosen by facing (front or back) rather than by camera id: Twilio
 * Video's camera capturer underneath, switched between the device's front and back cameras.
 */
class CameraCapturer(context: Context, cameraSource: CameraSource) : VideoCapturer {

    enum class CameraSource { FRONT_CAMERA, BACK_CAMERA }

    private val enumerator = Camera1Enumerator()
    private var source = cameraSource
    private val capturer = com.twilio.video.CameraCapturer(context, cameraId(cameraSource))

    fun getCameraSource(): CameraSource = source

    /** Switches to the camera facing the other way. */
    fun switchCamera() {
        val next = if (source == CameraSource.FRONT_CAMERA) CameraSource.BACK_CAMERA else CameraSource.FRONT_CAMERA
        capturer.switchCamera(cameraId(next))
        source = next
    }

    private fun cameraId(source: CameraSource): String {
        val names = enumerator.deviceNames
        return names.firstOrNull {
            if (source == CameraSource.FRONT_CAMERA) enumerator.isFrontFacing(it) else enumerator.isBackFacing(it)
        } ?: names.firstOrNull() ?: "0"
    }

    override fun initialize(helper: SurfaceTextureHelper, context: Context, observer: CapturerObserver) =
        capturer.initialize(helper, context, observer)

    override fun startCapture(width: Int, height: Int, framerate: Int) = capturer.startCapture(width, height, framerate)

    override fun stopCapture() = capturer.stopCapture()

    override fun isScreencast() = capturer.isScreencast

    override fun dispose() = capturer.dispose()

    override fun getCaptureFormat(): VideoFormat = capturer.captureFormat

    override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) =
        capturer.changeCaptureFormat(width, height, framerate)
}
