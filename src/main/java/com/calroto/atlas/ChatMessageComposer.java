package com.calroto.atlas;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixbelio.android.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.chat.cards2.ActionCell;
import app.chat3.ChatManager;
import app.chat3.ChatRoom;
import app.textmessage.TextMessageSender;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The chat's input bar: a message box, a send button and an attach button that opens a menu of
 * the attachment senders (camera, gallery, documents). Set up with init, then the text sender,
 * the attachment senders and the room; the host forwards activity and permission results.
 */
public class ChatMessageComposer extends FrameLayout {
    private final EditText msgBox;
    private final ImageView sendButton;
    private final ImageView attachButton;
    private final List<ActionCell> attachmentSenders = new ArrayList<>();
    private final PopupWindow actionMenu;
    private final LinearLayout actionMenuList;
    private ChatManager chatManager;
    private TextMessageSender textSender;
    private ChatRoom conversation;

    public ChatMessageComposer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.chat_message_composer, this, true);
        msgBox = findViewById(R.id.composer_message_box);
        sendButton = findViewById(R.id.composer_send);
        attachButton = findViewById(R.id.composer_attach);
        actionMenuList = new LinearLayout(context);
        actionMenuList.setOrientation(LinearLayout.VERTICAL);
        actionMenuList.setBackgroundColor(0xFFFFFFFF);
        actionMenu = new PopupWindow(actionMenuList, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        attachButton.setVisibility(GONE);
        attachButton.setOnClickListener(v -> actionMenu.showAsDropDown(attachButton, 0, 0, Gravity.TOP));
        sendButton.setOnClickListener(v -> {
            if (textSender == null) return;
            textSender.sendText(msgBox.getText().toString(), null, null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sent -> {
                        if (sent) msgBox.setText("");
                    }, Throwable::printStackTrace);
        });
    }

    public ChatMessageComposer init(ChatManager chatManager, Picasso picasso) {
        this.chatManager = chatManager;
        return this;
    }

    public ChatMessageComposer setTextSender(TextMessageSender textSender) {
        this.textSender = textSender;
        textSender.attach(getContext(), chatManager);
        if (conversation != null) textSender.setSession(conversation);
        return this;
    }

    public ChatMessageComposer addAttachmentSenders(ActionCell... senders) {
        for (final ActionCell sender : senders) {
            sender.attach(getContext(), chatManager);
            sender.setActionMenu(actionMenu);
            if (conversation != null) sender.setSession(conversation);
            attachmentSenders.add(sender);
            TextView item = new TextView(getContext());
            item.setText(sender.getLabel());
            item.setCompoundDrawablesRelativeWithIntrinsicBounds(sender.getBadge(), 0, 0, 0);
            item.setCompoundDrawablePadding(24);
            item.setPadding(32, 24, 32, 24);
            item.setOnClickListener(v -> {
                actionMenu.dismiss();
                sender.handleEvent();
            });
            actionMenuList.addView(item);
        }
        attachButton.setVisibility(attachmentSenders.isEmpty() ? GONE : VISIBLE);
        return this;
    }

    public ChatMessageComposer setConversation(ChatRoom conversation) {
        this.conversation = conversation;
        if (textSender != null) textSender.setSession(conversation);
        for (ActionCell sender : attachmentSenders) sender.setSession(conversation);
        return this;
    }

    /** Search mode: the bar only takes text, so the attach button goes. */
    public void setupForSearch() {
        attachButton.setVisibility(GONE);
    }

    public EditText getMsgBox() {
        return msgBox;
    }

    public ImageView getSendButton() {
        return sendButton;
    }

    public TextMessageSender getTextSender() {
        return textSender;
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(msgBox.getWindowToken(), 0);
    }

    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActionCell sender : attachmentSenders) {
            if (sender.onActivityResult(activity, requestCode, resultCode, data)) return true;
        }
        return false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (ActionCell sender : attachmentSenders) {
            sender.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
