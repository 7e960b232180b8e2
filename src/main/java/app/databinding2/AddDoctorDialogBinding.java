package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog binding with one included layout and no variables of its own. It wires views and forwards
 * rebinds to the included binding.
 */
public class AddDoctorDialogBinding extends AddDoctorBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout body_layout;
    private long mDirtyFlags = -1;
    static {
        // 11 slots: index 0 is the root view, 1 the included layout's parent, 2 the included
        // binding, and 3 to 10 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_choose_vertical_add_doctor"},
            new int[] {2},
            new int[] {com.ixbelio.android.R.layout.layout_choose_vertical_add_doctor});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.title, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.cross, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.line, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.name, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.phoneNo, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.centername, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.date, 9);
        sViewsWithIds.put(com.ixbelio.android.R.id.save_btn, 10);
    }

    public AddDoctorDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // This count must equal the 11 slots above, or index 10 has no room.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddDoctorDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (ChooseVerticalAddDoctorBinding) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[9]
            , (View) bindings[5]
            , (RelativeLayout) bindings[0]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (Button) bindings[10]
            , (TextView) bindings[3]
            );
        this.setContainedBinding(toolbarInclude);
        this.body_layout = (LinearLayout) bindings[1];
        this.body_layout.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One observed field (local field count 1) owns bit 0, so invalidate-all uses 1 <<
                // 1 = 0x2.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding is flushed here because this class has no bindings of its own to
        // run.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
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
