package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Has no binding variables, so a bind pass here only clears dirtyFlags.
 */
public class StatusAnimationBindingImpl extends LottieLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;

    public StatusAnimationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root LinearLayout, and slots 1 to 4 are filled from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StatusAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. Slot 2 (message_text)
        // comes first, then slot 1 (lottie_animation).
        super(bindingComponent, root, 0
                , (TextView) bindings[2], (LottieAnimationView) bindings[1], (LinearLayout) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so every field is set before invalidateAll() runs. invalidateAll() replaces the all-ones initial
        // flags with 0x1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll() and executeBindings() use to write them.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // pending-change flags; all bits set until the first bind
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // executeBindings() is the only place the flags return to zero.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;

        {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(res.ViewIds.lottie_animation, 1);
            sViewsWithIds.put(res.ViewIds.message_text, 2);
            sViewsWithIds.put(res.ViewIds.animation_layout, 3);
            sViewsWithIds.put(res.ViewIds.empty_text, 4);
        }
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
