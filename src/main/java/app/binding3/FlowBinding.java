package app.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Base for a ConstraintLayout that holds a FlowLayout; both fields are set once in the
 * constructor.
 */
public abstract class FlowBinding extends ViewDataBinding {

    public final FlowLayout flowLayout;

    public final ConstraintLayout layout;

    protected FlowBinding(Object bindingComponent,
                          View view,
                          int index,
                          FlowLayout flowLayout,
                          ConstraintLayout constraintLayout) {
        super(bindingComponent, view, index);
        this.flowLayout = flowLayout;
        this.layout = constraintLayout;
    }

}
