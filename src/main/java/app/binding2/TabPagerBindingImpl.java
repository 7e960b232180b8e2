package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class TabPagerBindingImpl extends TabPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 slots. tab_layout is included under the root (slot 0); its binding takes slot 1, and
        // the views take slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"tab_layout"}
                , new int[]{1}
                , new int[]{LayoutIds.TAB_LAYOUT});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.HEADER_IMAGE, 2);
        sViewsWithIds.put(ViewIds.HEADER_TITLE, 3);
        sViewsWithIds.put(ViewIds.HEADER_ROW, 4);
        sViewsWithIds.put(ViewIds.VIEW_PAGER, 5);
        sViewsWithIds.put(ViewIds.HEADER_DIVIDER, 6);
    }

    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count must stay one above the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is counted, for tabLayout. Cast indices must match the slots mapped
        // above.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (LinearLayout) bindings[4],
                (DetailRowsBinding) bindings[1], (TextView) bindings[3], (View) bindings[6],
                (ViewPager2) bindings[5]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Lets tabLayout follow this binding's lifecycle owner.
        setContainedBinding(this.tabLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // tabLayout may be pending while this binding is clean.
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Indicate this binding now has pending, unprocessed changes.
            mDirtyFlags = 2;
        }
        // Invalidate tabLayout before requesting the rebind so that pass covers it.
        tabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(tabLayout);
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
