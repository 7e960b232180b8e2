package com.ixbelio.android.pojo;

/**
 * The show flag is fixed at construction.
 */
public class ShowOverlay {
    private boolean show;

    public ShowOverlay(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
