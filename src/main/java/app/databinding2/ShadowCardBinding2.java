package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsania.helper.view.ShadowView;

/**
 * Holds a container, a ShadowView and a label. All three references are final, so they always
 * point at the views passed to the constructor.
 */
public abstract class ShadowCardBinding2 extends ProgressListSectionBinding {

    public final LinearLayout rootLayout;

    public final ShadowView shadowView;

    public final TextView labelText;

    protected ShadowCardBinding2(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout rootLayout,
        ShadowView shadowView,
        TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.shadowView = shadowView;
        this.labelText = labelText;
    }
}
