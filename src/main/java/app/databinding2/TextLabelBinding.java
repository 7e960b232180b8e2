package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {
    public final View divider;
    public final TextView textView;
    /**
     * Stays null after construction, because the constructor sets only divider and textView.
     */
    protected String caption;

    protected TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               View divider, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.textView = textView;
    }
}
