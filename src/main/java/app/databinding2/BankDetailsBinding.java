package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

/**
 * Binds the bank details form: 24 slots, a header include in slot 1 and no bound variables.
 */
public class BankDetailsBinding extends AddBankDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // 24 = root + header include + 22 id'd views (ids 2..23). Adding a view means raising this
        // count and the mapBindings count together.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The header include hangs off the root view in slot 0.
        sIncludes.setIncludes(0, new String[]{"top_app_bar_with_need_help_and_skip_btn"}, new int[]{1}, new int[]{R.layout.top_app_bar_with_need_help_and_skip_btn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.lottieForegroundAnimationView, 3);
        sViewsWithIds.put(R.id.start_program_label, 4);
        sViewsWithIds.put(R.id.div1, 5);
        sViewsWithIds.put(R.id.enter_bank_details_label, 6);
        sViewsWithIds.put(R.id.bank_name, 7);
        sViewsWithIds.put(R.id.bank_name_section, 8);
        sViewsWithIds.put(R.id.bank_name_tv, 9);
        sViewsWithIds.put(R.id.account_number, 10);
        sViewsWithIds.put(R.id.bank_account_number, 11);
        sViewsWithIds.put(R.id.ifsc_code_ll, 12);
        sViewsWithIds.put(R.id.ifsc_code, 13);
        sViewsWithIds.put(R.id.account_type, 14);
        sViewsWithIds.put(R.id.account_type_et, 15);
        sViewsWithIds.put(R.id.chooseAccountTypeTV, 16);
        sViewsWithIds.put(R.id.accountTypes, 17);
        sViewsWithIds.put(R.id.account_types_options_recycler_view, 18);
        sViewsWithIds.put(R.id.account_holder_name_ll, 19);
        sViewsWithIds.put(R.id.account_holder_name, 20);
        sViewsWithIds.put(com.fenlelia.leku.R.id.imageView70, 21);
        sViewsWithIds.put(R.id.submit_btn, 22);
        sViewsWithIds.put(R.id.submit_btn_text, 23);
    }

    public BankDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here, so a parent waiting on this
        // binding also waits for the header.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one local field (count 1 passed to super), 2 is the full-rebind bit.
            mDirtyFlags = 2;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this binding's pass, so both refresh in the
        // same frame.
        executeBindingsOn(includedHeader);
    }

    private BankDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other screens, the root ConstraintLayout (slot 0) is handed to the superclass
        // and kept there as rootLayout, so no separate root field is held here.
        super(bindingComponent, root, 1
                , (EditText) bindings[20]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[14]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[17]
                , (RecyclerView) bindings[18]
                , (EditText) bindings[11]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (View) bindings[5]
                , (TextView) bindings[6]
                , (EditText) bindings[13]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[21]
                , (LottieAnimationView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[23]
                , (ImageLabelBinding2) bindings[1]
        );
        // The root's mapping tag is cleared through the superclass field, since there is no local
        // root reference.
        rootLayout.setTag(null);
        // Must come after super, since includedHeader is only assigned there.
        setContainedBinding(includedHeader);
        setRootTag(root);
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
