package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ViewIds;
import app.ui.binding.ImageLabelBaseBinding;
import common.IncludeIds;

public class ListWithProgressImpl extends ListWithProgressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 4 binding slots. The include in parent slot 0, the root, puts the top app
        // bar's binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"top_app_bar_layout"}, new int[] {1}, new int[] {IncludeIds.topAppBarLayout});
    sViewsWithIds = new SparseIntArray();
        // list is slot 2 and progress slot 3.
        sViewsWithIds.put(ViewIds.listWithProgressList, 2);
        sViewsWithIds.put(ViewIds.listWithProgressBar, 3);
    }
    /**
     * Root view of this layout. In the constructor, the View parameter of the same name hides it.
     */
    private final ConstraintLayout root;

    public ListWithProgressImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListWithProgressImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are list 2, progress 3 and toolbar 1, passed in the base constructor's order.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ProgressBar) bindings[3]
            , (ImageLabelBaseBinding) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Registers toolbar as a child so it rebinds along with this binding.
        setContainedBinding(this.toolbar);
        // This is the View parameter, not the ConstraintLayout field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this binding's lock, so its own lock is never taken while
        // this one is held.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full rebind also invalidates the toolbar, so it redraws completely too.
        toolbar.invalidateAll();
        requestRebind();
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run in the same pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(toolbar);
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
