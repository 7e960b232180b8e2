package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

/** Binding for the fragment_e_a_p_mood_log_questions_two layout. */
public abstract class EapMoodLogQuestionsTwoBinding extends ViewDataBinding {
  /**
   * Seven views of this layout, each assigned exactly once by the constructor.
   */
  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView captionText;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final TextView footerText;

  /**
   * Four of the parameters are TextView, so their order must match the subclass call exactly. A
   * mix-up compiles and binds the wrong text view.
   */
  protected EapMoodLogQuestionsTwoBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      TextView body1,
      TextView body1Small,
      TextView caption,
      ProgressBar progressBarPDP,
      RecyclerView recyclerView,
      NestedScrollView scrollView,
      TextView textView18) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = body1;
    this.subtitleText = body1Small;
    this.captionText = caption;
    this.progressBar = progressBarPDP;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.footerText = textView18;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null when none was configured.
   */
  @NonNull
  public static EapMoodLogQuestionsTwoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attach) {
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attach true the view is added to root; with false, root only supplies layout params for
   * the inflated view.
   */
  @Deprecated
  @NonNull
  @UiThread
  public static EapMoodLogQuestionsTwoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attach,
      @Nullable Object component) {
    // Throws ClassCastException if fragment_e_a_p_mood_log_questions_two maps to another binding
    // class.
    return (EapMoodLogQuestionsTwoBinding) inflateInternal(inflater, R.layout.fragment_e_a_p_mood_log_questions_two, root, attach, component);
  }
}
