package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Holds the views of R.layout.item_consultation_feedback. Instances come through inflate.
 */
public abstract class ConsultationFeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final TextView feedbackText;

  /**
   * The two parameters differ in type, so swapping them fails to compile.
   */
  protected ConsultationFeedbackItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout feedbackContainer,
      @NonNull TextView feedbackText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackContainer = feedbackContainer;
    this.feedbackText = feedbackText;
  }

  /**
   * For a RecyclerView item, pass the parent with attachToRoot false. RecyclerView adds the item
   * view itself and rejects one that already has a parent.
   */
  @NonNull
  public static ConsultationFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultationFeedbackItemBinding inflateWithBinding(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConsultationFeedbackItemBinding>inflateInternal(inflater, R.layout.item_consultation_feedback, root, attachToRoot, component);
  }
}
