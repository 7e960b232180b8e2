// Stand-in for ChipsLayoutManager's row breaker (com.beloo.widget:ChipsLayoutManager, not served): whether the row
// ends after the item at a position.
package com.beloo.widget.chipslayoutmanager.layouter.breaker;

public interface IRowBreaker {
    boolean isItemBreakRow(int position);
}
