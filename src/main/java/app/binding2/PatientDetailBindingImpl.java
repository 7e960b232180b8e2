package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;
import resources.ViewIds;

public class PatientDetailBindingImpl extends DetailFormBinding {

  /**
   * Sized 41 to match mapBindings below. Slot 0 is the root, slot 1 holds the include, slot 2 is
   * the header binding, and slots 3 to 40 are the views with ids.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(41);
  private static final SparseIntArray sViewsWithIds;
  static {
    // the patient header layout is included inside view 1 and bound at index 2
    sIncludes.setIncludes(1, new String[] {"layout_hospitalisation_detail_patient_fhpl_with_corporate_icon"}, new int[] {2}, new int[] {LayoutIds.LAYOUT_HOSPITALISATION_DETAIL_PATIENT_FHPL_WITH_CORPORATE_ICON});
    // Each id maps to one fixed slot, and the constructor reads the same slot numbers, so both
    // must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.SCROLL_VIEW, 3);
    sViewsWithIds.put(ViewIds.DETAIL_LAYOUT, 4);
    sViewsWithIds.put(ViewIds.DETAIL_IMAGE_1, 5);
    sViewsWithIds.put(ViewIds.DETAIL_TEXT_1, 6);
    sViewsWithIds.put(ViewIds.DETAIL_TEXT_2, 7);
    sViewsWithIds.put(ViewIds.DETAIL_TEXT_3, 8);
    sViewsWithIds.put(ViewIds.DETAIL_TEXT_4, 9);
    sViewsWithIds.put(ViewIds.DETAIL_TEXT_5, 10);
    sViewsWithIds.put(ViewIds.DETAIL_TEXT_6, 11);
    sViewsWithIds.put(ViewIds.DETAIL_INPUT_1, 12);
    sViewsWithIds.put(ViewIds.DETAIL_TEXT_7, 13);
    sViewsWithIds.put(ViewIds.DETAIL_INPUT_2, 14);
    sViewsWithIds.put(ViewIds.DETAIL_TEXT_8, 15);
    sViewsWithIds.put(ViewIds.DETAIL_FRAME, 16);
    sViewsWithIds.put(ViewIds.DETAIL_INPUT_3, 17);
    sViewsWithIds.put(ViewIds.DETAIL_PROGRESS_BAR, 18);
    sViewsWithIds.put(ViewIds.DETAIL_TEXT_9, 19);
    sViewsWithIds.put(ViewIds.DETAIL_TEXT_10, 20);
    sViewsWithIds.put(ViewIds.DETAIL_TEXT_11, 21);
    sViewsWithIds.put(ViewIds.DETAIL_INPUT_4, 22);
    sViewsWithIds.put(ViewIds.DETAIL_TEXT_12, 23);
    sViewsWithIds.put(ViewIds.DETAIL_INPUT_5, 24);
    sViewsWithIds.put(ViewIds.DETAIL_TEXT_13, 25);
    sViewsWithIds.put(ViewIds.DETAIL_INPUT_6, 26);
    sViewsWithIds.put(ViewIds.DETAIL_TEXT_14, 27);
    sViewsWithIds.put(ViewIds.DETAIL_SECTION_LAYOUT, 28);
    sViewsWithIds.put(ViewIds.LABEL_TEXT, 29);
    sViewsWithIds.put(ViewIds.DETAIL_IMAGE_2, 30);
    sViewsWithIds.put(ViewIds.DETAIL_ROW_1, 31);
    sViewsWithIds.put(ViewIds.DETAIL_RECYCLER_VIEW, 32);
    sViewsWithIds.put(ViewIds.DETAIL_INPUT_7, 33);
    sViewsWithIds.put(ViewIds.DETAIL_ROW_2, 34);
    sViewsWithIds.put(ViewIds.DETAIL_TEXT_15, 35);
    sViewsWithIds.put(ViewIds.DETAIL_INPUT_8, 36);
    sViewsWithIds.put(ViewIds.PROGRESS_BAR, 37);
    sViewsWithIds.put(ViewIds.SHADOW_VIEW, 38);
    sViewsWithIds.put(ViewIds.DETAIL_ROW_3, 39);
    sViewsWithIds.put(ViewIds.HEADING_TEXT, 40);
  }

  /**
   * Starts with every bit set, so a bind is pending until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout30;

  public PatientDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  private PatientDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the one observed local field, taken by the included header binding. Arguments
    // follow the DetailFormBinding constructor's order, not slot order. Each cast throws
    // ClassCastException if the layout puts another view type in that slot.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[36]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (app.binding2.StatsBarBinding) bindings[2]
        , (android.widget.EditText) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.EditText) bindings[22]
        , (android.widget.EditText) bindings[12]
        , (android.widget.TextView) bindings[25]
        , (android.widget.EditText) bindings[26]
        , (android.widget.EditText) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.EditText) bindings[17]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ProgressBar) bindings[37]
        , (android.widget.ProgressBar) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[32]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ScrollView) bindings[3]
        , (com.melsania.helper.view.ShadowView) bindings[38]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[40]
        );
    // Registers headerBar as a child of this binding so its rebinds are driven from here.
    this.setContainedBinding(this.headerBar);
    this.rootLayout30 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root view has no field in the base class, so it is kept here and its tag is cleared
    // after mapping.
    this.rootLayout30.setTag(null);
    this.rowFour.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    this.setRootTag(root);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 belongs to the header field, so invalidate-all uses 0x2. The header keeps its own
      // flags and is invalidated separately.
      mDirtyFlags = 0x2L;
    }
    headerBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Nothing of its own is bound here. Clearing the flags and flushing the header is the whole
    // bind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(headerBar);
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
