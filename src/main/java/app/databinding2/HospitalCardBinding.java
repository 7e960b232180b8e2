package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds a card whose slot 1 view hosts an included layout placed at slot 2. That included binding
 * is kept here rather than in the parent class.
 */
public class HospitalCardBinding extends TopAppBarBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final TextLabelBinding mboundView1;
    private long mDirtyFlags = -1;

    static {
        // Seven slots: root 0, include host 1, included binding 2, and id-mapped views 3 to 6. The
        // size must equal the count passed to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"view_holder_hospitals_single_item"}, new int[]{2}, new int[]{R.layout.view_holder_hospitals_single_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardview_vertical, 3);
        sViewsWithIds.put(R.id.vertical, 4);
        sViewsWithIds.put(R.id.drop_down_imageView_vertical, 5);
        sViewsWithIds.put(R.id.expandableView_vertical, 6);
    }

    public HospitalCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock, so this monitor is never held while calling into the child.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }

    private HospitalCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[3], (ImageView) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (TextView) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextLabelBinding textLabelBinding = (TextLabelBinding) bindings[2];
        this.mboundView1 = textLabelBinding;
        // Makes the included binding route its rebind requests through this one.
        setContainedBinding(textLabelBinding);
        this.view1.setTag(null);
        setRootTag(view);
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
