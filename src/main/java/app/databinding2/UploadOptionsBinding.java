package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Concrete binding for the upload-options sheet. The twenty id-mapped views go to the base class,
 * while the root RelativeLayout stays private here.
 */
public class UploadOptionsBinding extends FollopUpChooseDocDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView25, 1);
    sViewsWithIds.put(R.id.sources, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.galleryImageView, 4);
    sViewsWithIds.put(R.id.textView26, 5);
    sViewsWithIds.put(R.id.camera, 6);
    sViewsWithIds.put(R.id.cameraImageView, 7);
    sViewsWithIds.put(R.id.textView28, 8);
    sViewsWithIds.put(R.id.pdf, 9);
    sViewsWithIds.put(R.id.pdfImageView, 10);
    sViewsWithIds.put(R.id.textView27, 11);
    sViewsWithIds.put(R.id.schedule_follow_up_btn, 12);
    sViewsWithIds.put(R.id.scheduleConsultationIcon, 13);
    sViewsWithIds.put(R.id.schedule, 14);
    sViewsWithIds.put(R.id.health_locker, 15);
    sViewsWithIds.put(R.id.healthLockerImageView, 16);
    sViewsWithIds.put(R.id.textView29, 17);
    sViewsWithIds.put(R.id.div1, 18);
    sViewsWithIds.put(R.id.info_icon, 19);
    sViewsWithIds.put(R.id.info_label, 20);
  }

  @NonNull
  private final android.widget.RelativeLayout rootLayout11;

  // pending rebind flags; -1 marks everything dirty
  private long mDirtyFlags = -1L;

  public UploadOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-one slots: index 0 is the root, found by tag, and 1 to 20 come from the id table.
    // Adding an id means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private UploadOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes views in its own order, not slot order. Many arguments share
    // LinearLayout, ImageView or TextView types, so a misplaced index still compiles.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[18]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[17]
        );
    // Root slot 0 is not passed to the base class. Its tag is cleared, and setRootTag then tags
    // the root with this binding.
    this.rootLayout11 = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout11.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
