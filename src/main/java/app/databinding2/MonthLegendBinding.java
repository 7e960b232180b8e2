package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds a month header with seven legend texts. Nothing is bound from variables.
 */
public class MonthLegendBinding extends ScheduleCalendarHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The month text is slot 1, the legend container is slot 2, and the seven legend texts are
        // slots 3 to 9. With the root at 0, that makes the 10 passed to mapBindings.
        sViewsWithIds.put(R.id.monthTextView, 1);
        sViewsWithIds.put(R.id.legendLayout, 2);
        sViewsWithIds.put(R.id.legendText1, 3);
        sViewsWithIds.put(R.id.legendText2, 4);
        sViewsWithIds.put(R.id.legendText3, 5);
        sViewsWithIds.put(R.id.legendText4, 6);
        sViewsWithIds.put(R.id.legendText5, 7);
        sViewsWithIds.put(R.id.legendText6, 8);
        sViewsWithIds.put(R.id.legendText7, 9);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public MonthLegendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private MonthLegendBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The container comes first in the argument list although its slot is 2, and the month
        // text comes last. The order follows the superclass constructor, not the slots.
        super(bindingComponent, view, 0
                , (android.widget.LinearLayout) objs[2]
                , (android.widget.TextView) objs[3]
                , (android.widget.TextView) objs[4]
                , (android.widget.TextView) objs[5]
                , (android.widget.TextView) objs[6]
                , (android.widget.TextView) objs[7]
                , (android.widget.TextView) objs[8]
                , (android.widget.TextView) objs[9]
                , (android.widget.TextView) objs[1]
        );
        this.rootLayout = (RelativeLayout) objs[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit. Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
