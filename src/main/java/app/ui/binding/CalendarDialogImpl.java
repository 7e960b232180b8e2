package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;

import res.IncludeIds;
import res.ItemViewIds;

public class CalendarDialogImpl extends CalendarDialogBinding {
  /**
   * Size 14 matches the slot count passed to mapBindings below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

  /**
   * Slot 1 is reserved for the include, so mapped ids fill slots 2 to 13.
   */
  private static final SparseIntArray sIdViews;

  static {
    // The confirm button layout is included under the root at binding slot 1
    sIncludes.setIncludes(0, new String[] {"button_confirm_layout"}, new int[] {1}, new int[] {IncludeIds.button_confirm_layout});
    sIdViews = new SparseIntArray();
    sIdViews.put(ItemViewIds.next_button, 2);
    sIdViews.put(ItemViewIds.confirm_text, 3);
    sIdViews.put(ItemViewIds.start_image, 4);
    sIdViews.put(ItemViewIds.calendar_divider, 5);
    sIdViews.put(ItemViewIds.clear_button, 6);
    sIdViews.put(ItemViewIds.year_title, 7);
    sIdViews.put(ItemViewIds.back_button, 8);
    sIdViews.put(ItemViewIds.calendar_view, 9);
    sIdViews.put(ItemViewIds.content_layout, 10);
    sIdViews.put(ItemViewIds.close_button, 11);
    sIdViews.put(ItemViewIds.month_title, 12);
    sIdViews.put(ItemViewIds.day_title, 13);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long pendingFlags = -1L;

  private final FrameLayout contentRoot;

  public CalendarDialogImpl(DataBindingComponent bindingComponent, View root) {
    // 14 slots: the root frame at 0, the included confirm binding at 1, and twelve mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sIdViews));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding keeps this binding pending too.
    if (buttonConfirm.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 2;
    }
    // The included binding is invalidated with this one, so both rebind together.
    buttonConfirm.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      pendingFlags = 0;
    }
    // Rebinding this dialog also runs the included binding's pending work.
    ViewDataBinding.executeBindingsOn(buttonConfirm);
  }

  private CalendarDialogImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (CalendarView) bindings[9], (TextView) bindings[12], (ImageView) bindings[4], (ButtonConfirmLayoutBinding) bindings[1], (ConstraintLayout) bindings[10], (ImageView) bindings[2], (ImageView) bindings[11], (TextView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[6], (TextView) bindings[13], (TextView) bindings[3], (View) bindings[5]);
    // Links the included binding to this one, so it follows this binding's lifecycle.
    setContainedBinding(buttonConfirm);
    contentRoot = (FrameLayout) bindings[0];
    // Clears the root frame's tag after mapping, before setRootTag stores this binding on root.
    contentRoot.setTag(null);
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
