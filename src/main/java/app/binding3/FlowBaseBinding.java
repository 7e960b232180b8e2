package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Holds a tag flow and its enclosing layout. Both are set once by the constructor.
 */
public abstract class FlowBaseBinding extends ViewDataBinding {

    @NonNull
    public final FlowLayout tagsFlow;
    @NonNull
    public final ConstraintLayout contentLayout;

    protected FlowBaseBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              FlowLayout tagsFlow,
                              ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsFlow = tagsFlow;
        this.contentLayout = contentLayout;
    }
}
