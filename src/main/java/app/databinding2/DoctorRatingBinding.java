package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding without expressions for a rating screen. It maps 18 views and keeps a separate root
 * reference.
 */
public class DoctorRatingBinding extends ProfileCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Eighteen ids take slots 1 to 18 and the root takes slot 0, so the count is 19.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.skip, 1);
        viewIds.put(R.id.parent2, 2);
        viewIds.put(R.id.help_text, 3);
        viewIds.put(R.id.parent, 4);
        viewIds.put(R.id.doctor_image, 5);
        viewIds.put(R.id.parent1, 6);
        viewIds.put(R.id.doctor_name, 7);
        viewIds.put(R.id.doctor_speciality, 8);
        viewIds.put(R.id.patient_name, 9);
        viewIds.put(R.id.date, 10);
        viewIds.put(R.id.line, 11);
        viewIds.put(R.id.rate_text, 12);
        viewIds.put(R.id.rating_bar2, 13);
        viewIds.put(R.id.text, 14);
        viewIds.put(R.id.scrollViewLayout, 15);
        viewIds.put(R.id.tag_parent, 16);
        viewIds.put(R.id.button_submit, 17);
        viewIds.put(R.id.request_text, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DoctorRatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIds));
    }
    private DoctorRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine of these arguments are TextViews. Because they share a type, only the index order
        // keeps each one on the right superclass parameter. bindings[17] is the ShadowView for
        // button_submit.
        super(bindingComponent, root, 0
            , (com.melsania.helper.view.ShadowView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RatingBar) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // The root RelativeLayout at slot 0 is kept here because it is not among the superclass
        // arguments.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
