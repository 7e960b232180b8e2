package fonts;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import fontdata.FontDescriptor;
import fontdata.FontKey;

/**
 * Two caches: unstyled typefaces by family, and styled typefaces by family plus style.
 */
public class FontCache {
    private final FontKey<String> reusableKey = new FontKey<String>();
    private final Map<FontKey<String>, Typeface> typefaceByKey = new HashMap<>();
    private final Map<String, Typeface> typefaceByName = new HashMap<>();
    private final AssetManager assets;
    private String extension = ".ttf";

    /**
     * Only a View supplies a Context. For any other callback, assets stays null and the delegate
     * is ignored.
     */
    public FontCache(Drawable.Callback callback, q5.b_2 delegate){
        if (!(callback instanceof View)) {
            c6.f_2.c("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }

        assets = ((View) callback).getContext().getAssets();
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setFontDelegate(q5.b_2 delegate) {
    }

    /**
     * Cached by family alone, because applyStyle derives the style afterwards.
     */
    private Typeface loadTypeface(FontDescriptor fontData) {
        String family = fontData.getFamily();
        Typeface typeface = typefaceByName.get(family);

        if (typeface != null) {
            return typeface;
        }
        fontData.getStyle();
        fontData.getName();

        // A typeface supplied by the descriptor is returned as is and not cached
        if (fontData.getTypeface() != null) {
            return fontData.getTypeface();
        }

        // For family "Roboto" and the default extension, this gives "fonts/Roboto.ttf".
        String filePath = new StringBuilder().
                append("fonts/").
                append(family).
                append(extension).
                toString();
        Typeface assetTypeface = Typeface.createFromAsset(assets, filePath);

        typefaceByName.put(family , assetTypeface);

        return assetTypeface;
    }

    /**
     * Matching is by case-sensitive substring. "BoldItalic" maps to BOLD_ITALIC, and a style with
     * neither word maps to NORMAL.
     */
    private Typeface applyStyle(Typeface typeface, String style) {
        boolean italic = style.contains("Italic");
        boolean bold = style.contains("Bold");
        int fontStyle = 0;

        if (italic && bold) {
            fontStyle = Typeface.BOLD_ITALIC;
        } else if (italic) {
            fontStyle = Typeface.ITALIC;
        } else if (bold) {
            fontStyle = Typeface.BOLD;
        }

        // Returns the input when it already has the style, instead of deriving a new Typeface.
        if (typeface.getStyle() == fontStyle) {
            return typeface;
        }
        return Typeface.create(typeface, fontStyle);
    }

    /**
     * Checks the styled cache first. On a miss it loads the family typeface and derives the style
     * from it.
     */
    public Typeface getTypeface(FontDescriptor fontData) {
        reusableKey.set(fontData.getFamily(), fontData.getStyle());
        Typeface typeface = typefaceByKey.get(reusableKey);

        if (typeface != null) {
            return typeface;
        }

        typeface = loadTypeface(fontData);
        typeface = applyStyle(typeface, fontData.getStyle());

        typefaceByKey.put(reusableKey , typeface);

        return typeface;
    }
}
