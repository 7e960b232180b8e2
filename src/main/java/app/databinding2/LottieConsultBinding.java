package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LottieConsultBinding extends LottieAnimationBinding2 {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdValues = new SparseIntArray();

  static {
    // lottie is slot 1 and consult_title slot 2; the root takes slot 0.
    viewIdValues.put(com.ixbelio.android.R.id.lottie, 1);
    viewIdValues.put(com.ixbelio.android.R.id.consult_title, 2);
  }

  private long dirtyFlags = (long) -1;

  public LottieConsultBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 3 covers slots 0 to 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdValues));
  }

  private LottieConsultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The root at slot 0 goes to the superclass as a RelativeLayout, which assigns rootLayout from
    // it.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (LottieAnimationView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    // Relies on rootLayout already being set by super.
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Non-zero makes hasPendingBindings true until executeBindings resets it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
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
