// Stand-in for DachshundTabLayout's indicator animation type (not served).
package com.kekstudio.dachshundtablayout.indicators;

public interface AnimatedIndicator {
}
