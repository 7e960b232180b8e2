package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.ChatMessageBinding} binds, named after their view ids. */
public abstract class ChatMessageBaseBinding extends SearchBarBinding {
    public final android.widget.ImageView attachmentButton;
    public final android.widget.ImageView contactSupportImageView;
    public final android.widget.EditText messageEditText;
    public final androidx.constraintlayout.widget.ConstraintLayout messageLayout;
    public final android.widget.ImageView messageSendButton;
    public final android.widget.LinearLayout chipLayout;
    public final android.widget.ImageView pixCamera;
    public final android.widget.TextView serviceLabel;

    protected ChatMessageBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView attachmentButton,
            android.widget.ImageView contactSupportImageView,
            android.widget.EditText messageEditText,
            androidx.constraintlayout.widget.ConstraintLayout messageLayout,
            android.widget.ImageView messageSendButton,
            android.widget.LinearLayout chipLayout,
            android.widget.ImageView pixCamera,
            android.widget.TextView serviceLabel) {
        super(bindingComponent, root, localFieldCount, attachmentButton, contactSupportImageView, messageEditText, messageLayout,
                messageSendButton, chipLayout, pixCamera, serviceLabel);
        this.attachmentButton = attachmentButton;
        this.contactSupportImageView = contactSupportImageView;
        this.messageEditText = messageEditText;
        this.messageLayout = messageLayout;
        this.messageSendButton = messageSendButton;
        this.chipLayout = chipLayout;
        this.pixCamera = pixCamera;
        this.serviceLabel = serviceLabel;
    }
}
