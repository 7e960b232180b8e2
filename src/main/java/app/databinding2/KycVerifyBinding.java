package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Binds the verify screen: a title bar include in slot 1, seven id'd views and no bound variables.
 */
public class KycVerifyBinding extends ApplicationCompletedBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(9);
        // The include is attached to the root (slot 0). Total slots 9 = root + include + seven
        // ids.
        sIncludes.setIncludes(0, new String[]{"top_app_bar_layout"}, new int[]{1}, new int[]{R.layout.top_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimationView, 2);
        sViewsWithIds.put(R.id.textView251, 3);
        sViewsWithIds.put(R.id.textView245, 4);
        sViewsWithIds.put(R.id.submit_btn, 5);
        sViewsWithIds.put(R.id.submit_btn_text, 6);
        sViewsWithIds.put(R.id.verify_kyc_later_btn, 7);
        sViewsWithIds.put(R.id.textView254, 8);
    }

    public KycVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only one child exists, so this binding has pending work exactly when its own flags are
        // nonzero or the title bar's are.
        if (includedEmptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One local field declared, so the full-rebind bit is 1 << 1 = 2.
            mDirtyFlags = 2;
        }
        // Invalidates the child first so its flags are already set when the rebind request is
        // handled.
        includedEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedEmptyState);
    }

    private KycVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is fixed by the superclass constructor, not by slot number. Slots 5, 6,
        // 4, 3 are passed out of index order on purpose.
        super(bindingComponent, root, 1
                , (LottieAnimationView) bindings[2]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (ImageLabelBaseBinding) bindings[1]
                , (RelativeLayout) bindings[7]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setContainedBinding(includedEmptyState);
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
