package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Sheet layout with a TabLayout and nine id-mapped views. With no expressions, binding only tracks
 * the dirty flag.
 */
public class TabbedSheetBinding extends SelectFilterBottomSheetBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.resetLayout, 3);
        sViewsWithIds.put(R.id.closeImageView, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.proceedBtn, 8);
        sViewsWithIds.put(R.id.textView, 9);
    }

    public TabbedSheetBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root at 0 and nine id-mapped views at 1 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is 1 << 0, since super was told of no observed fields.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private TabbedSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the parent constructor. Slot 7 is cast to RelativeLayout, so the
        // view with that id must be one.
        super(bindingComponent, view, 0, (ImageView) bindings[4], (LinearLayout) bindings[8], (LinearLayout) bindings[3], (TabLayout) bindings[6], (TextView) bindings[9], (TextView) bindings[2], (LinearLayout) bindings[1], (View) bindings[5], (RelativeLayout) bindings[7]);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout = coordinatorLayout;
        // Clears the tag mapBindings used to find the root.
        coordinatorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
