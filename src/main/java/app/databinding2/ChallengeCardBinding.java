package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the challenge unlock card. The layout has no expressions, so rebinding only clears the
 * flag.
 */
public class ChallengeCardBinding extends UnlockFlashChallengeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits set means the card is pending until the first executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        viewIdMap.put(com.ixbelio.android.R.id.challenge_card, 1);

        viewIdMap.put(com.ixbelio.android.R.id.title, 2);

        viewIdMap.put(com.ixbelio.android.R.id.desc, 3);

        viewIdMap.put(com.ixbelio.android.R.id.lock_icon, 4);

        viewIdMap.put(com.ixbelio.android.R.id.unlock_now, 5);

        viewIdMap.put(com.ixbelio.android.R.id.fitcoin_balance_section, 6);

        viewIdMap.put(com.ixbelio.android.R.id.fitcoin_icon, 7);

        viewIdMap.put(com.ixbelio.android.R.id.balance, 8);

        viewIdMap.put(com.ixbelio.android.R.id.purchase_btn, 9);
    }


    public ChallengeCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, bindingIncludes, viewIdMap));
    }

    private ChallengeCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // balance (slot 8) comes first because the superclass orders its parameters differently
        // from the slots. Every cast must agree with the layout's view types.
        super(bindingComponent, view, 0
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0, the single flag this class defines.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
