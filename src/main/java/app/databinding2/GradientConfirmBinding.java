package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Includes two layouts as child bindings, in slots 1 and 2. Invalidation, pending checks and
 * execution are all passed on to both.
 */
public class GradientConfirmBinding extends ListWithHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 7 covers the root, the two includes and the four views with ids, in slots 0 to
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit under the root, slot 0. Each name, slot and layout are matched by
        // position across the three arrays.
        sIncludes.setIncludes(0
            , new String[] {"top_app_bar_layout", "layout_no_internet_view"}
            , new int[] {1, 2}
            , new int[] {R.layout.top_app_bar_layout,
                R.layout.layout_no_internet_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.white_gradient_layout, 4);
        sViewsWithIds.put(R.id.confirmButton, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GradientConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GradientConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 is one field per included binding. Those fields own flag bits
        // 0x1 and 0x2.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (app.databinding2.LabelledInfoBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the parent of each include, so their rebinds run through this one.
        setContainedBinding(headerBinding);
        setContainedBinding(listBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 belong to the two includes, so the all-invalid bit is 1 << 2 =
                // 0x4.
                dirtyFlags = 0x4L;
        }
        listBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if either child still is, even when its own flags are
        // clear.
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Its own flags are cleared before the children run, so a rebind they request is not lost.
        executeBindingsOn(listBinding);
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
