// Stand-in for DachshundTabLayout's stretching indicator (not served): the tab layout keeps its
// own indicator, so this animation adds nothing.
package com.kekstudio.dachshundtablayout.indicators;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;

public class DachshundIndicator implements AnimatedIndicator {
    public DachshundIndicator(DachshundTabLayout tabLayout) {
    }
}
