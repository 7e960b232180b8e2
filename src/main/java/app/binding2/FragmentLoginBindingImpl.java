package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import resources.ViewIds;

@SuppressWarnings("unchecked")
public class FragmentLoginBindingImpl extends FragmentLoginBinding {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * This field shadows the constructor's root parameter.
   */
  private final ConstraintLayout root;

  /**
   * Every bit is set at first, so the binding reports pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  static  {
    // Lookup is limited to views under this root, so ids also used by other layouts do not clash.
    // Here recycler_list fills autocomplete and subtitle_text fills userEmail.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.recycler_list, 1);
    sViewsWithIds.put(ViewIds.image_text, 2);
    sViewsWithIds.put(ViewIds.view3, 3);
    sViewsWithIds.put(ViewIds.progress, 4);
    sViewsWithIds.put(ViewIds.cv_image, 5);
    sViewsWithIds.put(ViewIds.email_error, 6);
    sViewsWithIds.put(ViewIds.btn_create_profile, 7);
    sViewsWithIds.put(ViewIds.subtitle_text, 8);
    sViewsWithIds.put(ViewIds.subscribe_layout, 9);
    sViewsWithIds.put(ViewIds.please_note_text, 10);
    sViewsWithIds.put(ViewIds.btn_login, 11);
    sViewsWithIds.put(ViewIds.signup_layout, 12);
    sViewsWithIds.put(ViewIds.btn_google_login, 13);
    sViewsWithIds.put(ViewIds.iv_fragment_close, 14);
    sViewsWithIds.put(ViewIds.ed_login, 15);
    sViewsWithIds.put(ViewIds.recent_mail_layout, 16);
    sViewsWithIds.put(ViewIds.ed_login_header, 17);
    sViewsWithIds.put(ViewIds.recent_mail, 18);
    sViewsWithIds.put(ViewIds.tv_user_email, 19);
  }

  public FragmentLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots: the root at 0 plus nineteen ids. This count must rise with the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: slot 19 is tv_user_email and is cast to ImageView for tvUserEmail. Every index and
    // cast must match the table and the layout, or this throws ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[7], (TextView) bindings[6], (LinearLayout) bindings[13], (ImageView) bindings[14], (LinearProgressIndicator) bindings[4], (LinearLayout) bindings[11], (TextView) bindings[2], (TextView) bindings[10], (LinearLayout) bindings[17], (LinearLayout) bindings[16], (RecyclerView) bindings[1], (EditText) bindings[15], (LinearLayout) bindings[12], (TextView) bindings[18], (ImageView) bindings[19], (TextView) bindings[8], (LinearLayout) bindings[9], (View) bindings[3]);
    this.root  = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Uses the View parameter, not the field. Both are the inflated root.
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No variables to bind. Resetting the flags makes hasPendingBindings return false.
        mDirtyFlags = 0;
    }
    // batch finished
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
