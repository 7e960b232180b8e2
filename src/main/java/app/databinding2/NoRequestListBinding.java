package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

import app.ui.binding.LinearTextBinding;

/**
 * Binds a list screen whose included button_submit sits inside a LinearLayout rather than the
 * root.
 */
public class NoRequestListBinding extends OnlineConsultListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Include index 1 means the host view is the LinearLayout at slot 1, passed last. The
        // included binding itself takes slot 2.
        sIncludes.setIncludes(1, new String[]{"button_submit"}, new int[]{2}, new int[]{R.layout.button_submit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.lottieView, 4);
        sViewsWithIds.put(R.id.noRequestFoundTextView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRootView;

    public NoRequestListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoRequestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, for the included binding at slot 2.
        super(bindingComponent, root, 1
            , (LottieAnimationView) bindings[4]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[3]
            , (LinearTextBinding) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Rebind requests from loaderState now route through this binding.
        setContainedBinding(loaderState);
        // The hosting LinearLayout also carried a tag for mapping because it holds the include. It
        // is cleared like the root's tag.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so it redraws in the same pass.
        loaderState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps this binding pending as well.
        if (loaderState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loaderState);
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
