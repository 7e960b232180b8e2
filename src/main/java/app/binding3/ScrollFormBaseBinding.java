package app.binding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Holds a scrolling form's views. toolbar is the binding of an included layout, so a subclass must
 * register it and forward invalidate, pending checks and execution to it.
 */
public abstract class ScrollFormBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TopAppBarLabsBinding toolbar;
    @NonNull
    public final FlowLayout tagsFlow;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Four TextView parameters sit among the others. If their order does not match the caller's
     * arguments, text lands in the wrong view.
     */
    protected ScrollFormBaseBinding(Object _bindingComponent,
                                    View _root,
                                    int _localFieldCount,
                                    TextView titleText,
                                    TopAppBarLabsBinding toolbar,
                                    FlowLayout tagsFlow,
                                    ProgressBar progressBar,
                                    TextView messageText,
                                    ScrollView scrollView,
                                    TextView firstText,
                                    TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.tagsFlow = tagsFlow;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.scrollView = scrollView;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
