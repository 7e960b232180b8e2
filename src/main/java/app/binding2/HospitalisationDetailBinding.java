package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsania.helper.view.ShadowView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Binding for a dialog layout whose only bound content is the included stats bar; it binds no
 * variables of its own.
 */
public class HospitalisationDetailBinding extends ItemDialogBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    private long dirtyFlags = -1;

    static {
        // Sixteen slots: 0 is the root, 1 holds the include, 2 is the included binding, and 3 to
        // 15 are the id views below. The count must match the mapBindings call.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 contains one include, and its binding lands in slot 2.
        INCLUDES.setIncludes(
                1, new String[] { "layout_hospitalisation_detail_patient_fhpl_with_corporate_icon" }, new int[] { 2 }, new int[] { LayoutIds.layout_hospitalisation_detail_patient_fhpl_with_corporate_icon });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.scrollView, 3);
        VIEWS_WITH_IDS.put(ViewIds.titleText, 4);
        VIEWS_WITH_IDS.put(ViewIds.subtitleText, 5);
        VIEWS_WITH_IDS.put(ViewIds.statusText, 6);
        VIEWS_WITH_IDS.put(ViewIds.labelText, 7);
        VIEWS_WITH_IDS.put(ViewIds.valueText, 8);
        VIEWS_WITH_IDS.put(ViewIds.inputLayout, 9);
        VIEWS_WITH_IDS.put(ViewIds.inputLabel, 10);
        VIEWS_WITH_IDS.put(ViewIds.inputEditText, 11);
        VIEWS_WITH_IDS.put(ViewIds.progressBar, 12);
        VIEWS_WITH_IDS.put(ViewIds.shadowView, 13);
        VIEWS_WITH_IDS.put(ViewIds.footerLayout, 14);
        VIEWS_WITH_IDS.put(ViewIds.footerText, 15);
    }

    private final ConstraintLayout rootLayout;

    public HospitalisationDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    private HospitalisationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (EditText) bindings[11]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (StatsBarBinding) bindings[2]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[12]
                , (ScrollView) bindings[3]
                , (ShadowView) bindings[13]
                , (TextView) bindings[15]
        );
        // Registers the included bar as a child so that rebinds and lifecycle follow this binding.
        this.setContainedBinding(this.bottomBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Null tags drop the binding markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.rightButtonPanel.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because invalidateAll and executeBindings write the flags too.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the only dirty bit. The initial -1 also reads as dirty until the first
            // executeBindings.
            dirtyFlags = 2L;
        }
        this.bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so the flags only gate the child rebind below.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.bottomBar);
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
