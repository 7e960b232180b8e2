package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds R.layout.fragment_buy_wellness_saga_challenge_dialog: the root and the views tagged binding_N, in the order the base class takes them, and the
 * included layouts' bindings.
 */
public class FlashChallengeBindingImpl extends app.databinding2.BuyWellnessSagaChallengeDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_cant_purchase_flash_challenge", "layout_purchase_flash_challenge", "layout_challenge_purchased_successfully"}, new int[] {4, 5, 6}, new int[] {com.ixbelio.android.R.layout.layout_cant_purchase_flash_challenge, com.ixbelio.android.R.layout.layout_purchase_flash_challenge, com.ixbelio.android.R.layout.layout_challenge_purchased_successfully});
    }

    private final ViewDataBinding[] includedBindings;
    private long mDirtyFlags = -1L;

    public FlashChallengeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FlashChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (app.databinding2.CantPurchaseFlashChallengeBinding) bindings[4],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.ProgressBar) bindings[3],
                (app.databinding2.ConstraintSectionBinding) bindings[5],
                (app.databinding2.LottieTitleBinding) bindings[6]);
        ((View) bindings[0]).setTag(null);
        includedBindings = new ViewDataBinding[] {(ViewDataBinding) bindings[4], (ViewDataBinding) bindings[5], (ViewDataBinding) bindings[6]};
        for (ViewDataBinding included : includedBindings) {
            setContainedBinding(included);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding included : includedBindings) {
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding included : includedBindings) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding included : includedBindings) {
            executeBindingsOn(included);
        }
    }
}
