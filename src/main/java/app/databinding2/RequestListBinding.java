package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

import app.ui.binding.LinearTextBinding;

/**
 * Binds the request list screen: seven slots with a submit button include nested in slot 1.
 */
public class RequestListBinding extends OfflineConsultListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the content layout (slot 1), not under the root, and takes slot
        // 2.
        sIncludes.setIncludes(1, new String[]{"button_submit"}, new int[]{2}, new int[]{R.layout.button_submit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.lottieView, 4);
        sViewsWithIds.put(R.id.noRequestFoundTextView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public RequestListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One local field declared, so bit 2 marks a full rebind.
            mDirtyFlags = 2;
        }
        includedLoader.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The button's bindings run after this binding's flags are cleared.
        executeBindingsOn(includedLoader);
    }

    private RequestListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The content layout in slot 1 goes to the superclass as contentLayout. It carries a
        // mapping tag because it hosts the include.
        super(bindingComponent, root, 1
                , (LottieAnimationView) bindings[4]
                , (TextView) bindings[5]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[3]
                , (LinearTextBinding) bindings[2]
                , (LinearLayout) bindings[1]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setContainedBinding(includedLoader);
        // Both the root and the include's parent had mapping tags, so both are cleared.
        listContainer.setTag(null);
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
