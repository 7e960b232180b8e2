package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Binds a list screen with an included top app bar, a progress bar and a submit button area.
 */
public class SubmitButtonBinding extends ProgressRecyclerBinding8  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Seven slots: 0 is the root, 1 the include and 2 to 6 the views with IDs.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The root holds the "top_app_bar_layout" include, placed in slot 1.
        includedLayouts.setIncludes(0, new String[] {"top_app_bar_layout"}, new int[] {1}, new int[] {com.ixbelio.android.R.layout.top_app_bar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ixbelio.android.R.id.recyclerView, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.progressBar, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.submitButtonLayout, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.proceedBtn, 5);
        viewsWithIds.put(com.ixbelio.android.R.id.textView, 6);
    }

    public SubmitButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private SubmitButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 counts the observed include (bit 0x1). proceedBtn (slot 5) is passed first, and
        // the include is passed last, per the base constructor.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[5]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (ImageLabelBaseBinding) bindings[1]
                );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This depends on emptyInclude, which super has assigned; it links the include to this
        // binding.
        setContainedBinding(this.emptyInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is invalidate-all; bit 0x1 belongs to the include.
            dirtyFlags = 0x2L;
        }
        // The include is invalidated along with this binding.
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include keeps this binding pending.
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared before the include is executed.
        ViewDataBinding.executeBindingsOn(this.emptyInclude);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
