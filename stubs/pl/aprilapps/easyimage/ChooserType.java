// Stand-in for EasyImage 3.x (pl.aprilapps.easyimage, not served): which sources a chooser offers.
package pl.aprilapps.easyimage;

public enum ChooserType {
    CAMERA_AND_DOCUMENTS,
    CAMERA_AND_GALLERY
}
