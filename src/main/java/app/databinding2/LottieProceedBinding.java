package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding with an included top app bar; rebinding is forwarded to that include.
 */
public class LottieProceedBinding extends ShadowLottieBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // setIncludes(0, ...) places top_app_bar_layout in the root with its binding at slot 1;
        // the other views take slots 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"top_app_bar_layout"}
                , new int[]{1}
                , new int[]{com.ixbelio.android.R.layout.top_app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.lottieAnimationView, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.titleTextView, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.descriptionTextView, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.buttonParentLayout, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.proceedBtn, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.buttonTextview, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LottieProceedBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LottieProceedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 equals the single included binding; it also fixes which dirty bit invalidateAll
        // uses.
        super(bindingComponent, root, 1
                , (com.melsania.helper.view.ShadowView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Makes this binding the include's parent, so the include is executed from executeBindings
        // below.
        setContainedBinding(this.contentInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 << 1 = 0x2: bit 0 belongs to the include, bit 1 marks a full rebind.
            mDirtyFlags = 0x2L;
        }
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work keeps this binding pending even when its own flags are
        // zero.
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // children
        androidx.databinding.ViewDataBinding.executeBindingsOn(contentInclude);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
