package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixbelio.android.R;

public class AddToCalendarBinding extends AddWebinarToCalendarBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Seven ids fill slots 1 to 7, and slot 0 is the root.
    sViewsWithIds.put(R.id.important_textView, 1);
    sViewsWithIds.put(R.id.title_textView, 2);
    sViewsWithIds.put(R.id.heroImageView, 3);
    sViewsWithIds.put(R.id.disclamer_textView, 4);
    sViewsWithIds.put(R.id.add_to_calender_button, 5);
    sViewsWithIds.put(R.id.tickImage, 6);
    sViewsWithIds.put(R.id.event_added_text, 7);
  }

  /**
   * With -1, hasPendingBindings is true from construction until executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public AddToCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
      mDirtyFlags = 0;
    }
  }

  private AddToCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slot 0 becomes rootLayout in the superclass, so the root's tag is cleared through that
    // field.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[2]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests the first rebind once construction ends.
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
