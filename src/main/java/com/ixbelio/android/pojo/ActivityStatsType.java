package com.ixbelio.android.pojo;

/**
 * One selectable statistic tab. isSelected is the only state toggled through setSelected.
 */
public class ActivityStatsType {

    private int resId;
    private String title;
    private String type;
    private boolean isSelected;
    private String selectedColor;
    private int[] gradientColors;

    public ActivityStatsType(int resId, String title, String type, boolean isSelected, int[] gradientColors) {
        this.resId = resId;
        this.title = title;
        this.selectedColor = selectedColor;
        this.type = type;
        this.isSelected = isSelected;
        this.gradientColors = gradientColors;
    }

    /**
     * The array is kept and returned as passed, so changes through either reference show in both.
     */
    public int[] getGradientColors() {
        return gradientColors;
    }

    public int getResId() {
        return resId;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
