// Stand-in for DachshundTabLayout (com.kekstudio.dachshundtablayout, not served): a TabLayout whose
// selection indicator can be given an animation; here the TabLayout's own indicator is drawn.
package com.kekstudio.dachshundtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.kekstudio.dachshundtablayout.indicators.AnimatedIndicator;

public class DachshundTabLayout extends TabLayout {
    private AnimatedIndicator animatedIndicator;

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimatedIndicator(AnimatedIndicator animatedIndicator) {
        this.animatedIndicator = animatedIndicator;
    }
}
