package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

/**
 * Binding for select_audio_dialog: a title and a list of audio choices.
 */
public abstract class SelectAudioDialogBinding extends ViewDataBinding {

    public final RecyclerView audioList;

    public final TextView titleText;

    protected SelectAudioDialogBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView audioList, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.audioList = audioList;
        this.titleText = titleText;
    }

    /**
     * Uses the default binding component. Passing attachToRoot true adds the view to root
     * immediately.
     */
    public static SelectAudioDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component instead of the default.
     */
    @Deprecated
    public static SelectAudioDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The view ids in select_audio_dialog must match audioList and titleText.
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_audio_dialog, root, attachToRoot,
                component);
    }
}
