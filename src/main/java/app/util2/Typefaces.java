package app.util2;

import android.content.res.Resources;
import android.graphics.Typeface;

import com.ixbelio.android.R;

/** The chat cells' typefaces, loaded once from the app's fonts: regular for options, medium for labels. */
public class Typefaces {
    private final Typeface regularTypeface;
    private final Typeface mediumTypeface;

    public Typefaces(Resources resources) {
        regularTypeface = resources.getFont(R.font.inter_regular);
        mediumTypeface = resources.getFont(R.font.inter_medium);
    }

    public Typeface getRegularTypeface() {
        return regularTypeface;
    }

    public Typeface getMediumTypeface() {
        return mediumTypeface;
    }
}
