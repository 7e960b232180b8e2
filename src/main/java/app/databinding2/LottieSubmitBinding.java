package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;


/**
 * Binds a layout with a RelativeLayout root and an included top_app_bar_layout. Binding work is
 * forwarded to that included binding.
 */
public class LottieSubmitBinding extends BankingDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the included top bar at 1, then the ids at 2 to 6. Include
        // index 0 means the include sits directly in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"top_app_bar_layout"}, new int[]{1}, new int[]{R.layout.top_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimationView, 2);
        sViewsWithIds.put(R.id.textView251, 3);
        sViewsWithIds.put(R.id.textView245, 4);
        sViewsWithIds.put(R.id.submit_btn, 5);
        sViewsWithIds.put(R.id.submit_btn_text, 6);
    }

    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mRootView;

    public LottieSubmitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LottieSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, for the included app.ui.binding.ImageLabelBaseBinding passed last.
        super(bindingComponent, root, 1
            , (LottieAnimationView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
            );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        // Links the included binding to this one so its rebind requests go through here.
        // errorState is only available after super has run.
        setContainedBinding(errorState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 leaves bit 0 for the observed field.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both refresh in the same pass.
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this one.
        executeBindingsOn(errorState);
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
