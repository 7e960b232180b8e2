package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import feature.ViewIds;
import shared.IncludeIds;
import sharedbinding.ButtonProceedBinding;
import app.ui.binding.ImageLabelBaseBinding;

/**
 * Binds an Epoxy list screen with a top app bar and a proceed button included. There are no
 * expressions of its own.
 */
public class ProceedBinding extends EpoxyProgressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout root;

    static {
        // There are five slots: 0 is the root, 1 and 2 the includes, 3 the list and 4 the progress
        // bar. The count must match mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{
                "top_app_bar_layout", "button_proceed"
        }, new int[]{1, 2},new int[]{ IncludeIds.top_app_bar_layout, IncludeIds.button_proceed});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_list, 3);
        sViewsWithIds.put(ViewIds.progress_bar, 4);
    }

    public ProceedBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        ProceedBinding proceed = this;
        synchronized (proceed) {
            if (proceed.mDirtyFlags != 0)
                return true;
        }
        // Either include having unbound changes keeps this binding pending.
        if (proceed.topAppBar.hasPendingBindings())
            return true;
        if (proceed.buttonProceed.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        ProceedBinding proceed = this;
        synchronized (proceed) {
            // There are two local fields, so the invalidate-all bit is 1 << 2 = 4.
            proceed.mDirtyFlags = 4;
        }
        proceed.topAppBar.invalidateAll();
        proceed.buttonProceed.invalidateAll();
        proceed.requestRebind();
    }

    @Override
    protected void executeBindings() {
        ProceedBinding proceed = this;
        synchronized (proceed) {
            proceed.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(proceed.topAppBar);
        ViewDataBinding.executeBindingsOn(proceed.buttonProceed);
    }

    private ProceedBinding(DataBindingComponent component, View root, Object[] rawBindings) {
        // Arguments follow EpoxyProgressBinding's order. Slot 3 is the list, 1 the app bar, 2 the
        // button and 4 the progress bar.
        super(component, root, 2, (EpoxyRecyclerView) rawBindings[3]
                , (ImageLabelBaseBinding) rawBindings[1]
                , (ButtonProceedBinding) rawBindings[2]
                , (ProgressBar) rawBindings[4]);
        ProceedBinding proceed = this;
        // Both includes are registered before invalidateAll, which dereferences them.
        proceed.setContainedBinding(proceed.topAppBar);
        proceed.setContainedBinding(proceed.buttonProceed);
        this.root = (ConstraintLayout) rawBindings[0];
        this.root.setTag(null);
        proceed.setRootTag(root);
        proceed.invalidateAll();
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
