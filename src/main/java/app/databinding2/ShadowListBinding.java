package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsania.helper.view.ShadowView;

/**
 * Holds an icon, title, progress bar, list and shadow view, set once in the constructor.
 */
public abstract class ShadowListBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleText;

    public final ProgressBar progressBar;

    public final RecyclerView listView;

    public final ShadowView shadowView;

    /**
     * Positional arguments, in the same order as the fields.
     */
    protected ShadowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView iconView, TextView titleText, ProgressBar progressBar, RecyclerView listView,
          ShadowView shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.listView = listView;
        this.shadowView = shadowView;
    }
}
