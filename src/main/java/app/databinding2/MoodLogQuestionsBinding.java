package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the mood-log questions screen.
 */
public abstract class MoodLogQuestionsBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final ProgressBar progressBar;
    public final RecyclerView questionsList;
    public final NestedScrollView scrollView;
    public final TextView footerText;

    /**
     * The three TextViews are told apart only by position; titleText, subtitleText and footerText
     * must keep this order.
     */
    protected MoodLogQuestionsBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, ProgressBar progressBar, RecyclerView questionsList, NestedScrollView scrollView, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.questionsList = questionsList;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }

    public static MoodLogQuestionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; inflate passes the default one.
     */
    @Deprecated
    public static MoodLogQuestionsBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, the returned root is not yet in root's hierarchy. The cast
        // fails if the layout's binding is another type.
        return (MoodLogQuestionsBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_e_a_p_mood_log_questions, root, attachToRoot, bindingComponent);
    }

}
