package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melsania.helper.view.ShadowView;

/**
 * Binds the intro screen with its background and foreground animations. No expressions are bound.
 */
public class IntroAnimationBinding extends ThankYouBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(com.ixbelio.android.R.id.lottieBackgroundAnimationView, 1);

        viewIdMap.put(com.ixbelio.android.R.id.buttonParentLayout, 2);

        viewIdMap.put(com.ixbelio.android.R.id.lottieForegroundAnimationView, 3);

        viewIdMap.put(com.ixbelio.android.R.id.guideline26, 4);

        viewIdMap.put(com.ixbelio.android.R.id.titleTextView, 5);

        viewIdMap.put(com.ixbelio.android.R.id.descriptionTextView, 6);

        viewIdMap.put(com.ixbelio.android.R.id.disclaimerMessageLayout, 7);
    }


    public IntroAnimationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Array size 8 is the root plus slots 1–7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, bindingIncludes, viewIdMap));
    }

    private IntroAnimationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields. The argument order follows the superclass, so slot 2 goes first
        // and must be a ShadowView in the layout.
        super(bindingComponent, view, 0
                , (ShadowView) bindings[2]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (Guideline) bindings[4]
                , (LottieAnimationView) bindings[1]
                , (LottieAnimationView) bindings[3]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last so every field is set before the rebind is requested.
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
