package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Layout binding with no includes and no expressions. It only maps its fifteen views and tracks
 * whether a pass is pending.
 */
public class LocationPickerBinding extends ProgressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Fourteen id-only views take slots 1 to 14, and slot 0 is the untagged root. Fifteen
        // slots in total, matching the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button_imageView, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.imageView24, 3);
        sViewsWithIds.put(R.id.locationLayout, 4);
        sViewsWithIds.put(R.id.imageView73, 5);
        sViewsWithIds.put(R.id.locationTextView, 6);
        sViewsWithIds.put(R.id.imageView81, 7);
        sViewsWithIds.put(R.id.myBooking, 8);
        sViewsWithIds.put(R.id.reyclerView, 9);
        sViewsWithIds.put(R.id.getLocationLayout, 10);
        sViewsWithIds.put(R.id.lottieView, 11);
        sViewsWithIds.put(R.id.turnOnLocationServicesLayout, 12);
        sViewsWithIds.put(R.id.turnOnLocationTextView, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout mConstraintRoot;

    public LocationPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LocationPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Arguments follow the superclass parameter order, not slot order, and
        // each cast must match the layout's view type, including the animation and progress
        // indicator views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[11]
                , (android.widget.LinearLayout) bindings[8]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        // The root has no id and is held only here. Its lookup tag is cleared after mapping so it
        // is not reused.
        this.mConstraintRoot = (ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass. The field's initial -1 is replaced by the single
        // invalidate-all bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is bit 0, free because no observed fields are declared.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
