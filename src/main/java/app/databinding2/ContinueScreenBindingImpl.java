package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContinueButtonBinding;

/**
 * Binds the continue screen. Slot 0 is the root, slot 1 holds the included layout, and slots 2 to
 * 7 hold views with ids.
 */
public class ContinueScreenBindingImpl extends ProgressListBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero at start so the first check reports pending work.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // Holds 8 slots because the highest index used is 7; this must match the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"continue_button_layout"}, new int[]{1}, new int[]{com.ixbelio.android.R.layout.continue_button_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView119, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.textView208, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.view27, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.recyclerView, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.white_gradient_imageview, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.progressBar4, 7);
    }

    public ContinueScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count here must stay equal to the IncludedLayouts size above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing before delegating keeps any invalidate made during the child's run for the next
        // pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    private ContinueScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ContinueButtonBinding; a layout that includes something else there
        // throws at construction.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ContinueButtonBinding) bindings[1]
                , (ProgressBar) bindings[7]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (ImageView) bindings[6]
        );
        // The child is registered before the root is set up; invalidateAll still runs last so
        // every field is set first.
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
