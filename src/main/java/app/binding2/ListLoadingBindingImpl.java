package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.ui.IncludeIds;
import app.ui.binding.ImageLabelBaseBinding;

public class ListLoadingBindingImpl extends ListLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 6 slots. The toolbar layout is included directly under the root (slot 0); its binding
        // takes slot 1, and the views take slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"top_app_bar_layout"}
                , new int[]{1}
                , new int[]{IncludeIds.TOP_APP_BAR_LAYOUT});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.LIST_RECYCLER, 2);
        sViewsWithIds.put(ViewIds.PROGRESS_BAR, 3);
        sViewsWithIds.put(ViewIds.LIST_IMAGE, 4);
        sViewsWithIds.put(ViewIds.LIST_TITLE, 5);
    }

    private final RelativeLayout mRoot;
    /**
     * All bits are set: pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ListLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is counted, for the toolbar binding.
        super(bindingComponent, root, 1
                , (ImageLabelBaseBinding) bindings[1]
                , (RecyclerView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (ProgressBar) bindings[3]
        );
        // Lets the toolbar binding follow this binding's lifecycle owner.
        setContainedBinding(this.toolbarBinding);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 2 is the bit above the one local field. Any nonzero flag means pending.
        synchronized (this) {
            // Indicate this binding now has pending, unprocessed changes.
            mDirtyFlags = 2;
        }
        // Invalidate the toolbar before the rebind request so that pass covers it.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Executes the toolbar binding in the same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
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
