package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Binding for fragment_my_policies, exposing only the Epoxy list.
 */
public abstract class MyPoliciesBinding extends ViewDataBinding {

    public final EpoxyRecyclerView policiesRecyclerView;

    protected MyPoliciesBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        EpoxyRecyclerView policiesRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.policiesRecyclerView = policiesRecyclerView;
    }

    /**
     * Delegates with the default binding component and is the usual entry point.
     */
    public static MyPoliciesBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyPoliciesBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component
    ) {
        // Throws ClassCastException if fragment_my_policies is ever bound to a type outside this
        // hierarchy.
        return (MyPoliciesBinding) ViewDataBinding.inflateInternal(inflater,
            com.ixbelio.android.R.layout.fragment_my_policies, root, attachToRoot, component);
    }
}
