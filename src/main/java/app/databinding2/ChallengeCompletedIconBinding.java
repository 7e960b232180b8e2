package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single ImageView for the completed-challenge icon item.
 */
public abstract class ChallengeCompletedIconBinding extends ViewDataBinding {

    public final ImageView iconImage;

    /**
     * The only view field; it is assigned once and cannot be replaced.
     */
    protected ChallengeCompletedIconBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }

    public static ChallengeCompletedIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; inflate passes the default one.
     */
    @Deprecated
    public static ChallengeCompletedIconBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the view is added to root. The cast fails if the layout's
        // binding type differs.
        return (ChallengeCompletedIconBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.item_challenge_completed_icon, root, attachToRoot, bindingComponent);
    }

}
