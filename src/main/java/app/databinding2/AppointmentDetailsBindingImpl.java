package app.databinding2;

import android.view.View;

/**
 * Binds the appointment details layout, which has no includes, no variables and no local fields.
 */
public class AppointmentDetailsBindingImpl extends AppointmentDetailsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and 18 ids fill slots 1 to 18, so mapBindings gets 19. Adding an id
        // needs a new slot, a higher count and a new constructor argument.
        sViewsWithIds.put(com.ixbelio.android.R.id.title, 1);
        sViewsWithIds.put(com.ixbelio.android.R.id.divider_1, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.booked_at, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.linearLayout1, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.image_view, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.center_name_textView, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.center_Address_textview, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.activity_type, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.activityTypeTextView, 9);
        sViewsWithIds.put(com.ixbelio.android.R.id.dateTime, 10);
        sViewsWithIds.put(com.ixbelio.android.R.id.sessionDateTimeTextView, 11);
        sViewsWithIds.put(com.ixbelio.android.R.id.userDetails, 12);
        sViewsWithIds.put(com.ixbelio.android.R.id.linear_layout2, 13);
        sViewsWithIds.put(com.ixbelio.android.R.id.name, 14);
        sViewsWithIds.put(com.ixbelio.android.R.id.email, 15);
        sViewsWithIds.put(com.ixbelio.android.R.id.phone, 16);
        sViewsWithIds.put(com.ixbelio.android.R.id.noTextView, 17);
        sViewsWithIds.put(com.ixbelio.android.R.id.yesTextView, 18);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppointmentDetailsBindingImpl(androidx.databinding.DataBindingComponent        bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AppointmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 5 is the only ImageFilterView, and
        // a wrong index here throws ClassCastException at inflation.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's locating tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is this single bit. executeBindings has nothing to bind and only
                // resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
