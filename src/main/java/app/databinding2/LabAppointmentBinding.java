package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a form with one submit-button include and forty-one views found by id. With no expressions
 * of its own, a pass only executes the include.
 */
public class LabAppointmentBinding extends ConsultFormBinding {

    
    private static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;
    private static final android.util.SparseIntArray VIEW_ID_INDEXES;
    static {
        // 44 slots: the root at 0, the FlowLayout at 1, the include at 2, and the id views at 3 to
        // 43. Adding a view means raising this size and the count passed to mapBindings together.
        BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(44);
        BINDING_INCLUDES.setIncludes(0, 
            new String[] {"submit_button_with_shadow_view"},
            new int[] {2},
            new int[] {com.ixbelio.android.R.layout.submit_button_with_shadow_view});
        VIEW_ID_INDEXES = new android.util.SparseIntArray();
        // Index 1 has no id entry because the FlowLayout is located by its tag. Index 2 is filled
        // from the include.
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.constraintLayout12, 3);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.textView178, 4);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.backButtonImageView, 5);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.imageView3, 6);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.need_help_textview, 7);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.imageView24, 8);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.textView200, 9);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.parentLayout, 10);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.labTestDisclaimerLayout, 11);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.patientNameTitleTextView, 12);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.patientNameTextView, 13);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.chooseProcedureGroup, 14);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.procedureTitleTextview, 15);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.procedureNameTextview, 16);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.specialistNameGroup, 17);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.specialistNameTitle, 18);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.sdfksdf, 19);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.specialistNameEditText, 20);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.specialistPhoneNumberGroup, 21);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.specialistPhoneTitle, 22);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.optional2, 23);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.specialistPhoneNumberEditText, 24);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.locationTitle, 25);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.constraintLayout13, 26);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.locationTextView, 27);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.editLocationLayout, 28);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.imageView140, 29);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.editlocationTextview, 30);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.labNameGroup, 31);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.labNameTitle, 32);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.labNameEditText, 33);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.healthCenterGroup, 34);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.healthCenterTitle, 35);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.hospitalCenterNameEditText, 36);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.appointmentDateTitle, 37);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.appointmentDateTextView, 38);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.appointmentTimeTitle, 39);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.appointmentTimeTextView, 40);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.uploadPrescriptionGroup, 41);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.uploadPrescriptionTitle, 42);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.retretrete, 43);
    }
    
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    
    // Will be set to -1 in constructor to start with dirty flags active
    private long mDirtyFlags = -1L;
    
    public LabAppointmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Must match the IncludedLayouts size of 44, since bindings[43] is the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, BINDING_INCLUDES, VIEW_ID_INDEXES));
    }
    private LabAppointmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: 38, 37, 40, 39 and so
        // on. Most are TextViews, so swapping two of them compiles and silently binds the wrong
        // view. Swapping views of different types fails with ClassCastException when the binding
        // is built.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (com.nex3z.flowlayout.FlowLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (SubmitButtonWithShadowBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        // The FlowLayout was found through its tag, so the tag is cleared once it has been mapped.
        this.rootLayout.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registered before invalidateAll, so the include is linked when it is invalidated below.
        setContainedBinding(this.submitView);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work.
                mDirtyFlags = 0x2L;
        }
        submitView.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Keeps reporting true until submitView has also run its pending bindings.
        if (submitView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Cleared before executing the include. An invalidateAll that arrives during the
                // pass therefore sets the flag again instead of being lost.
                mDirtyFlags = 0x0L;
        }
        executeBindingsOn(submitView);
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
