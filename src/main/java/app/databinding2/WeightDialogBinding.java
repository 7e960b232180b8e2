package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the weight dialog, which includes a second layout whose binding must be kept in step with
 * this one.
 */
public class WeightDialogBinding extends ScreenWithProgressBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Sized to match the 15-slot bindings array. Slot 1 is the view containing the include,
        // and the included layout's binding goes to slot 2.
        bindingIncludes = new ViewDataBinding.IncludedLayouts(15);
        bindingIncludes.setIncludes(1, new String[]{"layout_choose_weight"}, new int[]{2,}, new int[]{com.ixbelio.android.R.layout.layout_choose_weight,});
        viewIdMap = new SparseIntArray();
        // Mapped views start at 3 because slots 0–2 hold the root, the include's container and the
        // included binding.
        viewIdMap.put(com.ixbelio.android.R.id.imageView25, 3);

        viewIdMap.put(com.ixbelio.android.R.id.imageView26, 4);

        viewIdMap.put(com.ixbelio.android.R.id.imageView30, 5);

        viewIdMap.put(com.ixbelio.android.R.id.imageView31, 6);

        viewIdMap.put(com.ixbelio.android.R.id.imageView32, 7);

        viewIdMap.put(com.ixbelio.android.R.id.progressBar, 8);

        viewIdMap.put(com.ixbelio.android.R.id.confirm, 9);

        viewIdMap.put(com.ixbelio.android.R.id.constraintLayout7, 10);

        viewIdMap.put(com.ixbelio.android.R.id.nextBtn, 11);

        viewIdMap.put(com.ixbelio.android.R.id.tick_extra_imageView, 12);

        viewIdMap.put(com.ixbelio.android.R.id.arrowImageView, 13);

        viewIdMap.put(com.ixbelio.android.R.id.prevousBtn, 14);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout24;

    public WeightDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, bindingIncludes, viewIdMap));
    }

    private WeightDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 local field, which is the included binding.
        super(bindingComponent, view, 1
                , (ImageView) bindings[13]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (Button) bindings[11]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[14]
                , (ProgressBar) bindings[8]
                , (ProgressFooterBinding) bindings[2]
                , (ImageView) bindings[12]
        );
        this.rootLayout24 = (ConstraintLayout) bindings[0];
        this.rootLayout24.setTag(null);
        this.tickExtraImageView.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.footerBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. A pending change in the included layout counts as pending here
        // too.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        // The included binding is invalidated as well, so both sides rebind together.
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included layout has its own bindings to run. Clearing this flag alone would leave
        // them pending.
        ViewDataBinding.executeBindingsOn(footerBinding);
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
