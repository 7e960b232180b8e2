// Stand-in for EasyImage 3.x (pl.aprilapps.easyimage, not served): where picked files came from.
package pl.aprilapps.easyimage;

public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE
}
