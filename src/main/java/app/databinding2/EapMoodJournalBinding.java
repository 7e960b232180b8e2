package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Data binding for the mood journal screen.
 */
public abstract class EapMoodJournalBinding extends ViewDataBinding {

    /**
     * Views are assigned once by the constructor and are final, so the references stay fixed for
     * this binding's life.
     */
    public final LinearLayout container;

    public final ImageView icon;

    public final TextView titleText;

    public final Button saveButton;

    public final ImageView closeIcon;

    public final View divider;

    public final ViewPager2 moodPager;

    /**
     * Views are taken by position. icon and closeIcon are both ImageViews, so swapping them in a
     * subclass call would compile and bind the wrong view.
     */
    protected EapMoodJournalBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    LinearLayout container,
                                    ImageView icon,
                                    TextView titleText,
                                    Button saveButton,
                                    ImageView closeIcon,
                                    View divider,
                                    ViewPager2 moodPager) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.closeIcon = closeIcon;
        this.divider = divider;
        this.moodPager = moodPager;
    }

    /**
     * Inflates with the default component from DataBindingUtil. As with LayoutInflater, root may
     * be null when attachToParent is false.
     */
    public static EapMoodJournalBinding inflate(LayoutInflater inflater,
                                                ViewGroup root,
                                                boolean attachToParent) {
        return inflateInternal(inflater, root, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while fragment_e_a_p_new_mood_journal generates a binding that extends
     * this class. Otherwise it throws ClassCastException.
     */
    @Deprecated
    public static EapMoodJournalBinding inflateInternal(LayoutInflater inflater,
                                                        ViewGroup root,
                                                        boolean attachToParent,
                                                        Object bindingComponent) {
        return (EapMoodJournalBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_e_a_p_new_mood_journal, root, attachToParent, bindingComponent);
    }
}
