// Stand-in for Pix's picker options (com.fxn.pix, JitPack only): the settings Pix.start reads.
package com.fxn.pix;

import java.util.ArrayList;

public class Options {
    public enum Mode { All, Picture, Video }

    int requestCode;
    int count = 1;
    ArrayList<String> preSelectedUrls = new ArrayList<>();
    Mode mode = Mode.All;

    public static Options init() {
        return new Options();
    }

    public Options setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Options setCount(int count) {
        this.count = count;
        return this;
    }

    public Options setFrontfacing(boolean frontfacing) {
        return this;
    }

    public Options setPreSelectedUrls(ArrayList<String> preSelectedUrls) {
        this.preSelectedUrls = preSelectedUrls;
        return this;
    }

    public Options setSpanCount(int spanCount) {
        return this;
    }

    public Options setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public Options setVideoDurationLimitinSeconds(int seconds) {
        return this;
    }

    public Options setScreenOrientation(int orientation) {
        return this;
    }

    public Options setPath(String path) {
        return this;
    }
}
