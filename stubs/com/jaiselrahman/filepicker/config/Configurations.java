// Stand-in for FilePicker's picker settings (com.jaiselrahman.filepicker, not served): what the
// picker screen may show and how many files it returns, passed to it as the "CONFIGS" extra.
package com.jaiselrahman.filepicker.config;

import android.os.Parcel;
import android.os.Parcelable;

public class Configurations implements Parcelable {
    private String[] suffixes = new String[0];
    private int maxSelection = -1;
    private boolean checkPermission, showFiles, showImages = true, showVideos = true, showAudios,
            singleChoiceMode, singleClickSelection, skipZeroSizeFiles;

    public String[] getSuffixes() { return suffixes; }
    public int getMaxSelection() { return maxSelection; }
    public boolean isShowFiles() { return showFiles; }
    public boolean isShowImages() { return showImages; }
    public boolean isShowVideos() { return showVideos; }
    public boolean isShowAudios() { return showAudios; }
    public boolean isSingleChoiceMode() { return singleChoiceMode; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeStringArray(suffixes);
        out.writeInt(maxSelection);
        out.writeBooleanArray(new boolean[] {checkPermission, showFiles, showImages, showVideos, showAudios,
                singleChoiceMode, singleClickSelection, skipZeroSizeFiles});
    }

    public static final Creator<Configurations> CREATOR = new Creator<Configurations>() {
        @Override public Configurations createFromParcel(Parcel in) {
            Configurations c = new Configurations();
            c.suffixes = in.createStringArray();
            c.maxSelection = in.readInt();
            boolean[] b = in.createBooleanArray();
            c.checkPermission = b[0]; c.showFiles = b[1]; c.showImages = b[2]; c.showVideos = b[3];
            c.showAudios = b[4]; c.singleChoiceMode = b[5]; c.singleClickSelection = b[6]; c.skipZeroSizeFiles = b[7];
            return c;
        }
        @Override public Configurations[] newArray(int size) { return new Configurations[size]; }
    };

    public static class Builder {
        private final Configurations c = new Configurations();

        public Builder setCheckPermission(boolean v) { c.checkPermission = v; return this; }
        public Builder setSuffixes(String... v) { c.suffixes = v; return this; }
        public Builder setShowFiles(boolean v) { c.showFiles = v; return this; }
        public Builder setShowImages(boolean v) { c.showImages = v; return this; }
        public Builder setShowVideos(boolean v) { c.showVideos = v; return this; }
        public Builder setShowAudios(boolean v) { c.showAudios = v; return this; }
        public Builder setMaxSelection(int v) { c.maxSelection = v; return this; }
        public Builder setSingleChoiceMode(boolean v) { c.singleChoiceMode = v; return this; }
        public Builder setSingleClickSelection(boolean v) { c.singleClickSelection = v; return this; }
        public Builder setSkipZeroSizeFiles(boolean v) { c.skipZeroSizeFiles = v; return this; }
        public Configurations build() { return c; }
    }
}
