package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Form binding with one included top app bar layout, which is checked, invalidated and executed
 * with this binding.
 */
public class PatientIncomeBinding extends LoanDetailsBinding2 {
    // Variables
    private long dirtyFlags = -1L;

    // Binding Include Array
    private static final ViewDataBinding.IncludedLayouts includes;

    // View Ids Sparse Array
    private static final SparseIntArray viewIds;

    static {
        // 16 slots: root 0, the include at 1, and ids 2 to 15. This must equal the mapBindings
        // count.
        includes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits in the root (index 0) and is bound as index 1, so view ids start at 2.
        includes.setIncludes(0, new String[]{"top_app_bar_layout"}, new int[]{1}, new int[]{R.layout.top_app_bar_layout});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.progress_tracker,2);
        viewIds.put(R.id.patient_et,3);
        viewIds.put(R.id.choosePatientTV,4);
        viewIds.put(R.id.address,5);
        viewIds.put(R.id.pincode,6);
        viewIds.put(R.id.pan_number,7);
        viewIds.put(R.id.wrong_pan_number_warning,8);
        viewIds.put(R.id.net_monthly_income,9);
        viewIds.put(R.id.net_monthly_income_ll,10);
        viewIds.put(R.id.currency_symbol,11);
        viewIds.put(R.id.monthly_income,12);
        viewIds.put(com.fenlelia.leku.R.id.imageView70,13);
        viewIds.put(R.id.continue_btn,14);
        viewIds.put(R.id.continue_btn_text,15);
    }

    // Root RelativeLayout
    private final RelativeLayout rootLayout;

    // Constructor
    public PatientIncomeBinding(DataBindingComponent component,
                              View view){
        // The same 16 as the IncludedLayouts size. Change both together.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, includes, viewIds));
    }

    // Main Constructor
    private PatientIncomeBinding(DataBindingComponent component,
                                 View view,
                                Object[] objects){
        // 1 observed field, the included binding at objects[1]. Arguments follow the parent's
        // order, not index order. A wrong cast fails at inflation.
        super(component,view,1,
                (EditText) objects[5], // address
                (TextView) objects[4], //choose patient
                (LinearLayout) objects[14],// continue button parent layout
                (TextView) objects[15], // button text
                (TextView) objects[11], //currency symbol
                (ImageView) objects[13], // image view 70
                (EditText) objects[12], //monthly income
                (LinearLayout) objects[9], //net monthly income
                (LinearLayout) objects[10], //net monthly income parent layout
                (EditText) objects[7], // Pan number
                (RelativeLayout) objects[3],//patient layout
                (EditText) objects[6], // Pincode
                (LinearLayout) objects[2], //progress Tracker
                (ImageLabelBaseBinding) objects[1], //top App bar layout
                (LinearLayout) objects[8]); //wrong pan number warning

        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);

        // Placed after super, which sets footerBinding. The include's rebind requests then go
        // through this binding.
        setContainedBinding(this.footerBinding);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock. The form is pending while its include is.
        if(this.footerBinding.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is used by the observed field, so invalidate uses bit 1, value 2.
            this.dirtyFlags = 2L;
        }
        // Invalidated before requestRebind, so the coming pass rebinds the include too.
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the include's pending work in this same pass.
        executeBindingsOn(this.footerBinding);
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
