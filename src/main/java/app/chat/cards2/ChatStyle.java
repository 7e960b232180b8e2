package app.chat.cards2;

import android.graphics.Typeface;

/**
 * Visual settings for chat views, built once through Builder. Only showTimestamps and the title
 * and body typefaces can change after build.
 */
public class ChatStyle {

    private Typeface botTypeface, userTypeface, bubbleTypeface, inputTypeface, buttonTypeface, linkTypeface;
    private Typeface titleTypeface, bodyTypeface;
    private int textColor, linkColor, titleColor, subtitleColor, buttonColor;
    private int botTextColor;
    private float textSize;
    private float buttonTextSize;
    /**
     * This is not part of Builder, so every built style starts with timestamps hidden.
     */
    private boolean showTimestamps = false;


    public Typeface getBotTypeface() {
        return botTypeface;
    }

    public Typeface getUserTypeface() {
        return userTypeface;
    }

    public Typeface getBubbleTypeface() {
        return bubbleTypeface;
    }

    public Typeface getInputTypeface() {
        return inputTypeface;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getLinkColor() {
        return linkColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getBotTextColor() {
        return botTextColor;
    }

    public Typeface getTitleTypeface() {
        return titleTypeface;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getSubtitleColor() {
        return subtitleColor;
    }

    public float getButtonTextSize() {
        return buttonTextSize;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public Typeface getBodyTypeface() {
        return bodyTypeface;
    }

    public Typeface getLinkTypeface() {
        return linkTypeface;
    }

    public Typeface getButtonTypeface() {
        return buttonTypeface;
    }

    public boolean isShowTimestamps() {
        return showTimestamps;
    }

    public void setShowTimestamps(boolean showTimestamps) {
        this.showTimestamps = showTimestamps;
    }

    public void setTitleTypeface(Typeface titleTypeface) {
        this.titleTypeface = titleTypeface;
    }

    public void setBodyTypeface(Typeface bodyTypeface) {
        this.bodyTypeface = bodyTypeface;
    }

    /**
     * Copies every builder field, so later changes to the builder do not affect this style.
     */
    private ChatStyle(final Builder builder) {
        textColor = builder.textColor;
        linkColor = builder.linkColor;
        botTextColor = builder.botTextColor;
        textSize = builder.textSize;
        setTitleTypeface(builder.titleTypeface);
        titleColor = builder.titleColor;
        subtitleColor = builder.subtitleColor;
        buttonColor = builder.buttonColor;
        buttonTextSize = builder.buttonTextSize;
        setBodyTypeface(builder.bodyTypeface);
        userTypeface = builder.userTypeface;
        buttonTypeface = builder.buttonTypeface;
        botTypeface = builder.botTypeface;
        bubbleTypeface = builder.bubbleTypeface;
        linkTypeface = builder.linkTypeface;
        inputTypeface = builder.inputTypeface;
    }


    /**
     * Fields left unset keep Java defaults: colors and sizes are 0 and typefaces are null. An int
     * color of 0 is fully transparent on Android.
     */
    public static final class Builder {
        private int textColor;
        private int linkColor;
        private int botTextColor;
        private float textSize;
        private Typeface titleTypeface;
        private int titleColor;
        private int subtitleColor;
        private int buttonColor;
        private float buttonTextSize;
        private Typeface bodyTypeface;
        private Typeface botTypeface;
        private Typeface userTypeface;
        private Typeface buttonTypeface;
        private Typeface linkTypeface;
        private Typeface bubbleTypeface;
        private Typeface inputTypeface;

        public Builder() {
        }

        public Builder setBotTypeface(Typeface botTypeface) {
            this.botTypeface = botTypeface;
            return this;
        }

        public Builder setBubbleTypeface(Typeface bubbleTypeface) {
            this.bubbleTypeface = bubbleTypeface;
            return this;
        }

        public Builder setInputTypeface(Typeface inputTypeface) {
            this.inputTypeface = inputTypeface;
            return this;
        }

        public Builder setLinkTypeface(Typeface linkTypeface) {
            this.linkTypeface = linkTypeface;
            return this;
        }

        public Builder setButtonTypeface(Typeface buttonTypeface) {
            this.buttonTypeface = buttonTypeface;
            return this;
        }

        /**
         * Each call makes a new style from the current values, so one builder can produce several
         * styles.
         */
        public ChatStyle build() {
            return new ChatStyle(this);
        }

        public Builder setUserTypeface(Typeface userTypeface) {
            this.userTypeface = userTypeface;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setLinkColor(int linkColor) {
            this.linkColor = linkColor;
            return this;
        }


        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setTitleTypeface(Typeface titleTypeface) {
            this.titleTypeface = titleTypeface;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSubtitleColor(int subtitleColor) {
            this.subtitleColor = subtitleColor;
            return this;
        }

        public Builder setButtonTextSize(float buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        public Builder setBodyTypeface(Typeface bodyTypeface) {
            this.bodyTypeface = bodyTypeface;
            return this;
        }
    }
}
