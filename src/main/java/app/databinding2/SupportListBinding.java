package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbelio.android.R;

/**
 * Binds the support list screen: ten slots, no includes and no bound variables.
 */
public class SupportListBinding extends SwipeRefreshListBinding {

    /**
     * No includes, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout12, 1);
        sViewsWithIds.put(R.id.textView178, 2);
        sViewsWithIds.put(R.id.backButtonImageView, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.need_help_textview, 5);
        sViewsWithIds.put(R.id.imageView24, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    public SupportListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots = root + nine id'd views (ids 1..9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no children, so only this binding's own flags decide.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Zero local fields (count 0 passed to super), so the full-rebind bit is 1 << 0 = 1.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private SupportListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed as a plain View, and slot 1 as the header ConstraintLayout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[6]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (ProgressBar) bindings[9]
                , (RecyclerView) bindings[8]
                , (SwipeRefreshLayout) bindings[7]
                , (TextView) bindings[2]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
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
