package app.binding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Base for the labs layouts, which holds the mapped views and two included bindings as public
 * final fields.
 */
public abstract class AbstractLabsBinding extends ViewDataBinding {

    public final FlowLayout flowLayout;
    public final RecyclerView recyclerView;
    public final CardItemBinding toolbarLayout;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;

    public final TextView actionText;
    public final TextView titleView;
    public final TopAppBarLabsBinding goBackLayout;

    /**
     * Arguments are assigned by position, in an order that differs from the field declarations.
     * Subclasses must cast each slot to the type at that position: the RecyclerView first, the
     * TopAppBarLabsBinding last.
     */
    protected AbstractLabsBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, FlowLayout f, CardItemBinding toolbar, ProgressBar p, ScrollView s, TextView textView, TextView action, TopAppBarLabsBinding toolbar1) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.flowLayout = f;
        this.toolbarLayout = toolbar;
        this.progressBar = p;
        this.scrollView = s;
        this.titleView = textView;
        this.actionText = action;
        this.goBackLayout = toolbar1;
    }
}
