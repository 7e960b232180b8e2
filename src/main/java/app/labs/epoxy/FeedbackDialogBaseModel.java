package app.labs.epoxy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;
import app.ui.DialogFactory;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.example.labs_packages.activity.PackageView;

/**
 * Row whose action opens a feedback dialog. statusCallback must be set before the user taps send.
 */
public abstract class FeedbackDialogBaseModel extends EpoxyModelWithHolder<FeedbackDialogBaseModel.FeedbackDialogHolder> {

    PackageView statusCallback;

    int position;

    @Override
    public void bind(FeedbackDialogHolder holder) {
        Typeface typeface = Typeface.createFromAsset(holder.actionView.getContext().getAssets(),
                "fonts/ProximaNova-Semibold.otf");
        holder.actionView.setTypeface(typeface);
        // The listener reads the position field when tapped, not when bound.
        holder.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackDialogBaseModel.this.openDialog(holder.actionView.getContext(), position);
            }
        });
    }

    @Override
    protected int getDefaultLayout() {
        return AppResourceIds.item_feedback_action;
    }

    private void openDialog(Context context, int position) {
        Dialog dialog = DialogFactory.createDialog(context);
        // Views are looked up after show(), since a Dialog may only build its content when first
        // shown.
        dialog.show();

        TextView titleView = dialog.findViewById(ViewIds.dialog_title);
        TextView messageView = dialog.findViewById(ViewIds.dialog_message);
        Button sendMessageView = dialog.findViewById(ViewIds.send_button);
        sendMessageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                FeedbackDialogBaseModel.this.sendFeedback(position, messageView.getText().toString());
            }
        });
    }

    /**
     * The typed text is passed to statusCallback.showError. A null statusCallback throws here.
     */
    private void sendFeedback(int position, String message) {
        statusCallback.showError(message);
    }

    static class FeedbackDialogHolder extends EpoxyHolder {
        TextView actionView;

        @Override
        protected void bindView(View itemView) {
            actionView = itemView.findViewById(ViewIds.title);
        }
    }
}
