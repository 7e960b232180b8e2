package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class AppBarRecyclerBinding extends ProgressRecyclerBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(4);
        // The top app bar is included under the root, and its binding fills slot 1. The recycler
        // and progress bar take slots 2 and 3, making 4 in total.
        sIncludes.setIncludes(
                0, new String[]{"top_app_bar_layout"}, new int[]{1}, new int[]{R.layout.top_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public AppBarRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private AppBarRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // One local field is kept for the included app bar binding (bit 0x1), which is why
        // invalidateAll marks 0x2.
        super(bindingComponent, view, 1
                , (android.widget.ProgressBar) objs[3]
                , (androidx.recyclerview.widget.RecyclerView) objs[2]
                , (app.ui.binding.ImageLabelBaseBinding) objs[1]
        );
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        // Registers the included binding so its state is tracked along with this one.
        setContainedBinding(includedContent);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding's flags are already cleared here. The included binding keeps its own flags
        // and clears them in its own pass.
        ViewDataBinding.executeBindingsOn(includedContent);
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
