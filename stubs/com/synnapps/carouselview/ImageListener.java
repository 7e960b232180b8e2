// Stand-in for CarouselView's ImageListener (com.synnapps.carouselview, not served): fills the
// image of one page.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
