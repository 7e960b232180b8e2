package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds the disclaimer sheet layout. It declares no expressions, so the only work is view lookup
 * and the dirty flag.
 */
public class DisclaimerSheetBinding extends ExclusionDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so a rebind is reported as pending until executeBindings first runs.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewIdMap.put(com.ixbelio.android.R.id.top_bar, 1);

        viewIdMap.put(com.ixbelio.android.R.id.disclaimer_icon, 2);

        viewIdMap.put(com.ixbelio.android.R.id.textView25, 3);

        viewIdMap.put(com.ixbelio.android.R.id.closeIconImageView, 4);

        viewIdMap.put(com.ixbelio.android.R.id.lottieAnimationView, 5);

        viewIdMap.put(com.ixbelio.android.R.id.submit_btn, 6);
    }


    public DisclaimerSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, bindingIncludes, viewIdMap));
    }

    private DisclaimerSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. A cast that disagrees
        // with the layout throws ClassCastException.
        super(bindingComponent, view, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (LottieAnimationView) bindings[5]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
