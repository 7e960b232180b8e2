package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds R.layout.activity_lab_orders: the root and the views tagged binding_N, in the order the base class takes them, and the
 * included layouts' bindings.
 */
public class MainTabsBindingImpl extends MainTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"top_app_bar_layout_labs"}, new int[] {1},
            new int[] {com.ixbelio.android.R.layout.top_app_bar_layout_labs});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.tabLayout, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.viewPager, 3);
    }

    private final ViewDataBinding[] includedBindings;
    private long mDirtyFlags = -1L;

    public MainTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TopAppBarLabsBinding) bindings[1],
            (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[2], (androidx.viewpager.widget.ViewPager) bindings[3]);
        ((View) bindings[0]).setTag(null);
        includedBindings = new ViewDataBinding[] {topAppBarLabs};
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
