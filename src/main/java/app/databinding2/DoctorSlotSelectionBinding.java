package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds R.layout.activity_offline_consult_slot: the root and the views tagged binding_N, in the order the base class takes them, and the
 * included layouts' bindings.
 */
public class DoctorSlotSelectionBinding extends app.databinding2.ContentTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"top_app_bar_layout", "toolbar_layout"}, new int[] {17, 20},
                new int[] {com.ixbelio.android.R.layout.top_app_bar_layout, com.ixbelio.android.R.layout.toolbar_layout});
    }

    private final ViewDataBinding[] includedBindings;
    private long mDirtyFlags = -1L;

    public DoctorSlotSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private DoctorSlotSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (android.view.View) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.view.View) bindings[5],
                (android.widget.FrameLayout) bindings[6],
                (androidx.core.widget.NestedScrollView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.LinearLayout) bindings[9],
                (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10],
                (android.view.View) bindings[11],
                (app.databinding2.ToolbarLayoutBinding) bindings[20],
                (com.google.android.material.tabs.TabLayout) bindings[12],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[16],
                (app.ui.binding.ImageLabelBaseBinding) bindings[17],
                (androidx.viewpager2.widget.ViewPager2) bindings[18],
                (android.widget.ImageView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        includedBindings = new ViewDataBinding[] {(ViewDataBinding) bindings[17], (ViewDataBinding) bindings[20]};
        for (ViewDataBinding included : includedBindings) {
            setContainedBinding(included);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding included : includedBindings) {
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding included : includedBindings) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding included : includedBindings) {
            executeBindingsOn(included);
        }
    }
}
