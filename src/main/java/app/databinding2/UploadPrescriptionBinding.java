package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class UploadPrescriptionBinding extends RefreshableListBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the root at index 0, the include at 1, and ids at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The top app bar layout is included under the root (slot 0) and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0
            , new String[] {"top_app_bar_with_need_help"}
            , new int[] {1}
            , new int[] {com.ixbelio.android.R.layout.top_app_bar_with_need_help});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.recyclerView, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.progressBar, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.uploadPrescriptionGroup, 5);
        // Two of these ids come from the com.fenlelia.leku R class; slots are matched by id value
        // only.
        sViewsWithIds.put(com.fenlelia.leku.R.id.imageView70, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.upload_prescription_btn, 7);
        sViewsWithIds.put(com.fenlelia.leku.R.id.upload_prescription, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings reports true before the first invalidateAll.
     */
    private long dirtyFlags = -1;
    public UploadPrescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UploadPrescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared. Each cast index must match the slot given above, and
        // bindings[1] is the included app bar binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (app.ui.binding.TopAppBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the included binding share this binding's lifecycle owner and rebind scheduling.
        setContainedBinding(emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            // Checked outside the lock, after this binding's own flags. Pending work in the
            // include alone still counts.
            if (emptyState.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2). The include is invalidated too, so both rebind together.
                dirtyFlags = 0x2L;
            }
            emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding clears its own flags.
        ViewDataBinding.executeBindingsOn(emptyState);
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
