package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

/**
 * Binding for fragment_my_consults_completed: a list and an included animation card inside a
 * ConstraintLayout.
 */
public abstract class MyConsultsCompletedBinding extends ViewDataBinding {

    public final ConstraintLayout consultsContainer;

    /**
     * The included card's views are reached through LottieAnimationBinding2, not through fields
     * here.
     */
    public final LottieAnimationBinding2 includedCard;

    public final RecyclerView consultsList;

    protected MyConsultsCompletedBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout consultsContainer, LottieAnimationBinding2 includedCard,
            RecyclerView consultsList) {
        super(bindingComponent, root, localFieldCount);
        this.consultsContainer = consultsContainer;
        this.includedCard = includedCard;
        this.consultsList = consultsList;
    }

    /**
     * Uses the default binding component; root and attachToRoot follow LayoutInflater rules.
     */
    public static MyConsultsCompletedBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component instead of the default.
     */
    @Deprecated
    public static MyConsultsCompletedBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Ties this class to the fragment_my_consults_completed layout resource.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_consults_completed, root,
                attachToRoot, component);
    }
}
