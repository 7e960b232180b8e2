package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

public class ListSectionImpl extends ListSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 5 slots. The include in root slot 0 puts the header's binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"top_app_bar_layout_labs"}, new int[] {1}, new int[] {AppResourceIds.topAppBarLayoutLabs});
    sViewsWithIds = new SparseIntArray();
        // list is slot 2, progress slot 3 and title slot 4.
        sViewsWithIds.put(ViewIds.listSectionList, 2);
        sViewsWithIds.put(ViewIds.listSectionProgress, 3);
        sViewsWithIds.put(ViewIds.listSectionTitle, 4);
    }
    private final ConstraintLayout root;

    public ListSectionImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListSectionImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order is title, progress, list, header, which is slots 4, 3, 2 and 1.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            , (TopAppBarLabsBinding) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Registers header as a child so it rebinds along with this binding.
        setContainedBinding(this.header);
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full rebind also invalidates the header, so it redraws completely too.
        header.invalidateAll();
        requestRebind();
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's pending bindings run in the same pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(header);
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
