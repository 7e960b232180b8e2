package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

public class MoodGreetingBinding extends EapMoodLogQuestionsTwoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Seven ids fill slots 1 to 7, and the root is slot 0, giving the array size of 8.
    sViewsWithIds.put(R.id.userGreetTextview, 1);
    sViewsWithIds.put(R.id.greetings, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
    sViewsWithIds.put(R.id.mood_name, 5);
    sViewsWithIds.put(R.id.mood_description, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
  }

  private final ConstraintLayout rootLayout;

  /**
   * -1 makes the binding report pending work until the first executeBindings.
   */
  private long dirtyFlags = -1;

  public MoodGreetingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private MoodGreetingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Arguments follow superclass order, not slot order: greetings (slot 2) is first and
    // userGreetTextview (slot 1) is last. Four TextViews share a type, so a swapped pair still
    // compiles but binds the wrong view.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (ProgressBar) bindings[7]
        , (RecyclerView) bindings[4]
        , (NestedScrollView) bindings[3]
        , (TextView) bindings[1]
        );
    // The root is kept here since the superclass is not passed bindings[0].
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first bind.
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
