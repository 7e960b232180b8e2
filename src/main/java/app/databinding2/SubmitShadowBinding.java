package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SubmitShadowBinding extends ProgressListBinding4  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    static {
        // Ten slots: the root at 0 holds the include, whose binding takes slot 1, and ids fill 2
        // to 9.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0,
            new String[] {"submit_button_with_shadow_view"},
            new int[] {1},
            new int[] {com.ixbelio.android.R.layout.submit_button_with_shadow_view});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(com.ixbelio.android.R.id.constraintLayout12, 2);
        sparseViewIds.put(com.ixbelio.android.R.id.textView162, 3);
        sparseViewIds.put(com.ixbelio.android.R.id.textView178, 4);
        sparseViewIds.put(com.ixbelio.android.R.id.backButtonImageView, 5);
        sparseViewIds.put(com.ixbelio.android.R.id.imageView24, 6);
        sparseViewIds.put(com.ixbelio.android.R.id.closeButtonImageView, 7);
        sparseViewIds.put(com.ixbelio.android.R.id.recycler_view, 8);
        sparseViewIds.put(com.ixbelio.android.R.id.progressBar, 9);
    }

    public SubmitShadowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sparseViewIds));
    }
    private SubmitShadowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the included binding. bindings[1] must be a ShadowCardBinding2
        // because slot 1 is the include.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (app.databinding2.ProgressListSectionBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This must precede invalidateAll so the include's rebind requests are routed through this
        // binding.
        setContainedBinding(sectionLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is locked. The calls into the include and requestRebind run after
        // the lock is released, so this binding never holds its lock while the include takes its
        // own.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        sectionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the include still has work.
        if (sectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(sectionLayout);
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
