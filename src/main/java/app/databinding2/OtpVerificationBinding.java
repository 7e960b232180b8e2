package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds the OTP entry layout, with a FrameLayout as root and no includes. No variables are
 * declared here.
 */
public class OtpVerificationBinding extends EditFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.guideline4, 2);
        sViewsWithIds.put(R.id.guideline6, 3);
        sViewsWithIds.put(R.id.textView81, 4);
        sViewsWithIds.put(R.id.textView82, 5);
        sViewsWithIds.put(R.id.textView83, 6);
        sViewsWithIds.put(R.id.textView84, 7);
        sViewsWithIds.put(R.id.timerLayout, 8);
        sViewsWithIds.put(R.id.textView85, 9);
        sViewsWithIds.put(R.id.textView86, 10);
        sViewsWithIds.put(R.id.textView87, 11);
        sViewsWithIds.put(R.id.imageView43, 12);
        sViewsWithIds.put(R.id.imageView44, 13);
        sViewsWithIds.put(R.id.guideline7, 14);
        sViewsWithIds.put(R.id.otp_one, 15);
        sViewsWithIds.put(R.id.otp_two, 16);
        sViewsWithIds.put(R.id.otp_three, 17);
        sViewsWithIds.put(R.id.otp_four, 18);
        sViewsWithIds.put(R.id.invalid_number_layout, 19);
        sViewsWithIds.put(R.id.confirm_button, 20);
        sViewsWithIds.put(R.id.confirm_button_text, 21);
    }

    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mRootView;

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root at 0 and 21 mapped views at 1 to 21. Adding an id to the table means
        // raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. The four OTP fields sit at 15 to 18 but are
        // passed as 18, 15, 17, 16. They are all EditText, so a reordering on either side would
        // swap fields without any cast error.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (Guideline) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[19]
            , (EditText) bindings[18]
            , (EditText) bindings[15]
            , (EditText) bindings[17]
            , (EditText) bindings[16]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[8]
            );
        this.mRootView = (FrameLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has used it to find the views.
        this.mRootView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Zero observed fields were declared, so bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked for the same reason as the writes: the flag can change on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
