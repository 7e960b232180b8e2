package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding with a ViewPager2, a TabLayout and a top app bar include; it maps views and forwards
 * rebinding to the include.
 */
public class TabbedPagerBinding4 extends TabPagerBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 13 slots: root at 0, the include's binding at 1, and views at 2 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
                , new String[]{"top_app_bar_layout"}
                , new int[]{1}
                , new int[]{com.ixbelio.android.R.layout.top_app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.disclaimer_section, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView172, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.disclaimer, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.title_bar, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.back_btn, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.title, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.forward_btn, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.viewPager, 9);
        sViewsWithIds.put(com.ixbelio.android.R.id.tabLayout, 10);
        sViewsWithIds.put(com.ixbelio.android.R.id.progressBar, 11);
        sViewsWithIds.put(com.ixbelio.android.R.id.next_textView, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TabbedPagerBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must match the 13 given to IncludedLayouts and exceed the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TabbedPagerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the include count; casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ProgressBar) bindings[11]
                , (com.google.android.material.tabs.TabLayout) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the include as this binding's child so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 belongs to the include, so the full-rebind flag is 1 << 1 = 0x2.
            mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read after releasing the lock; the lock guards only this binding's own flags.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // children
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
