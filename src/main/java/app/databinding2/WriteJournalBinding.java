package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the three views of fragment_e_a_p_write_journal.
 */
public abstract class WriteJournalBinding extends ViewDataBinding {

    public final EditText journalEditText;
    public final TextView saveTextView;
    public final TextView cancelTextView;

    protected WriteJournalBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            EditText journalEditText,
            TextView saveTextView,
            TextView cancelTextView
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.journalEditText = journalEditText;
        this.saveTextView = saveTextView;
        this.cancelTextView = cancelTextView;
    }

    /**
     * Delegates using the default component from DataBindingUtil.
     */
    public static WriteJournalBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WriteJournalBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // The cast holds only if this layout maps to a subclass of this type. With attachToParent
        // true, the root is added to container.
        return (WriteJournalBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_e_a_p_write_journal, container, attachToParent, component);
    }
}
