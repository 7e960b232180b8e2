package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;


public class PrescriptionUploadBinding2 extends FitnessDeviceProgramBinding {

  /**
   * This is the included-layout table passed to mapBindings. Pending-work bits live in
   * dirtyFlagsValue.
   */
  private static final ViewDataBinding.IncludedLayouts dirtyFlags;

  private static final SparseIntArray viewIdValues;

  static {
    // Size 7 matches the mapBindings count: root at slot 0, top bar at slot 1, views at 2 to 6.
    dirtyFlags = new ViewDataBinding.IncludedLayouts(7);
    dirtyFlags.setIncludes(0, new String[] {"top_app_bar_layout"}, new int[]{1}, new int[]{com.ixbelio.android.R.layout.top_app_bar_layout});
    viewIdValues = new SparseIntArray();
    viewIdValues.put(com.ixbelio.android.R.id.recycler_view, 2);
    viewIdValues.put(com.fenlelia.leku.R.id.imageView70, 3);
    viewIdValues.put(com.ixbelio.android.R.id.start_now_btn, 4);
    viewIdValues.put(com.fenlelia.leku.R.id.upload_prescription, 5);
    viewIdValues.put(com.ixbelio.android.R.id.progressBar, 6);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlagsValue = (long) -1;

  public PrescriptionUploadBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, dirtyFlags, viewIdValues));
  }

  private PrescriptionUploadBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed local field, for the included top bar at slot 1.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (LinearProgressIndicator) bindings[6]
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[4]
        , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
        , (TextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    ((android.view.View) bindings[0]).setTag(null);
    // Must come after super, which assigns toolbar; invalidateAll below already uses it.
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlagsValue != 0) {
        return true;
      }
    }
    // Checked outside the lock so this object's monitor and the child's are never held together.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Non-zero keeps hasPendingBindings true until executeBindings resets it.
      dirtyFlagsValue = 0x2L;
    }
    // The child is invalidated too, so one requestRebind covers both.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlagsValue = 0;
    }
    // Own flags are cleared first; a re-invalidation during the child pass survives to the next
    // one.
    executeBindingsOn(toolbar);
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
