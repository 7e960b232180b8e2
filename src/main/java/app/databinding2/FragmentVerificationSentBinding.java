package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.VerificationBinding} binds, named after their view ids. */
public abstract class FragmentVerificationSentBinding extends ViewDataBinding {
    public final android.widget.ImageView back;
    public final android.view.View div1;
    public final android.widget.ImageView help;
    public final android.widget.TextView title;
    public final android.widget.ImageView verificationIcon;
    public final android.widget.TextView verificationSentLabel;
    public final androidx.appcompat.widget.AppCompatButton verifyBtn;

    protected FragmentVerificationSentBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView back,
            android.view.View div1,
            android.widget.ImageView help,
            android.widget.TextView title,
            android.widget.ImageView verificationIcon,
            android.widget.TextView verificationSentLabel,
            androidx.appcompat.widget.AppCompatButton verifyBtn) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.div1 = div1;
        this.help = help;
        this.title = title;
        this.verificationIcon = verificationIcon;
        this.verificationSentLabel = verificationSentLabel;
        this.verifyBtn = verifyBtn;
    }

    public static FragmentVerificationSentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater,
                com.ixbelio.android.R.layout.fragment_verification_sent, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
