package app.ui3;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class CarouselPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (!(position >= -1 || position <= 1))
            return;

        final float minScale = 0.85f;
        final float maxScale = 1.0f;
        final float minAlpha = 0.5f;
        final float maxAlpha = 1.0f;

        // Shrinks with distance from the centre but never below 0.85; position 0.1 gives 0.9.
        float scale = Math.max(minScale, 1 - Math.abs(position));
        // Maps scale 0.85..1 linearly onto alpha 0.5..1; scale 0.9 gives about 0.67.
        float alpha = minAlpha + (scale - minScale) / (maxScale - minScale) * (maxAlpha - minAlpha);

        float height = page.getHeight();

        float vertMargin = height * (1 - scale) / 2;
        float horzMargin = page.getWidth() * (1 - scale) / 2;

        page.setPivotY(0.5f * height);

        // Pages on either side are shifted toward the centre, offsetting part of the gap left by
        // scaling down.
        if (position < 0) {
            page.setTranslationX(horzMargin - vertMargin / 2);
        } else {
            page.setTranslationX(-horzMargin + vertMargin / 2);
        }

        page.setScaleX(scale);
        page.setScaleY(scale);

        page.setAlpha(alpha);
    }
}
