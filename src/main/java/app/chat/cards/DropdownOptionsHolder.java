package app.chat.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.livechat.android.f_2;
import com.zoho.livechat.android.j_2;
import com.zoho.livechat.android.k_2;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.ui.customviews.FlowLayout;

import cv.ChatActionHandler;
import cv.FormActionListener;
import gs.AppFonts;
import qu.ChatMessage;
import qu.ChatMessage.Meta.MessageBody;

import java.util.List;

/**
 * Chat card with a title, an optional image and, for some chat states, a wrapping row of option
 * chips that send their label as widget input.
 */
public class DropdownOptionsHolder extends BaseChatViewHolder implements View.OnClickListener {
    private TextView footerText;
    private FlowLayout optionsLayout;
    private TextView titleView;
    private ConstraintLayout contentLayout;
    private ChatActionHandler selectionListener;
    private FormActionListener formListener;
    private ImageView avatarView;

    public DropdownOptionsHolder(View view, boolean isComposer, FormActionListener formActionListener, ChatActionHandler chatActionHandler) {
        super(view, isComposer);
        // The listener is handed to the base class and also kept here for the chips.
        super.setFormActionListener(formActionListener);
        this.formListener = formActionListener;
        this.selectionListener = chatActionHandler;
        this.avatarView = (ImageView) view.findViewById(j_2.E1);
        this.contentLayout = (ConstraintLayout) view.findViewById(j_2.c3);

        this.titleView = (TextView) view.findViewById(j_2.L2);
        this.titleView.setTypeface(AppFonts.getRegularFont());
        this.setupMessageView(titleView);

        this.optionsLayout = (FlowLayout) view.findViewById(j_2.t7);
        this.footerText = (TextView) view.findViewById(j_2.v0);
        this.footerText.setTypeface(AppFonts.getRegularFont());
    }

    @Override
    public void bind(SalesIQChat salesIQChat, final ChatMessage message) {
        super.bind(salesIQChat, message);
        com.zoho.livechat.android.modules.messages.ui.k_2.D(titleView, message.getContent(), this.isIncoming);
        boolean wrapContentWidth;
        if (message.getMeta() != null && message.getMeta().getBody() != null && (message.getMeta().getBody().getImage() != null)) {
            avatarView.setVisibility(View.VISIBLE);
            js.ImageLoader.loadRoundedImage(avatarView, message.getMeta().getBody().getImage(), 12);
            wrapContentWidth = false;
        } else {
            avatarView.setVisibility(View.GONE);
            wrapContentWidth = true;
        }
        // The listener is attached even when the image is hidden.
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectionListener.onImageClick(message);
            }
        });
        // Hidden on every bind, so options appear only when the branch below finds at least one.
        optionsLayout.setVisibility(View.GONE);
        if (message.getMeta() != null && message.getMeta().getBody() != null) {
            // Options are built only for chat status 2, 5 or 6. For any other status the row stays
            // hidden.
            if (salesIQChat.getStatus() == 2 || salesIQChat.getStatus() == 6 || salesIQChat.getStatus() == 5) {
                // Cleared first because holders are recycled and would otherwise stack chips from
                // an earlier message.
                optionsLayout.removeAllViews();
                List<MessageBody.DropdownOption> options = message.getMeta().getBody().getOptions();
                if (options != null && options.size() > 0) {
                    optionsLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < options.size(); i++) {
                        MessageBody.DropdownOption option = options.get(i);
                        // Options with a null or empty label get no chip.
                        if (option.getLabel() != null && !option.getLabel().isEmpty()) {
                            View optionView = createOptionView(option.getLabel());
                            optionsLayout.addView(optionView);
                        }
                    }
                }
            }
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
        // Without an image the bubble wraps its text. With one it takes the full content width so
        // the image has room.
        if (wrapContentWidth) {
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.width = getContentWidth();
        }
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;

        contentLayout.setLayoutParams(layoutParams);
        footerText.setText(message.getTimeText());
    }

    private View createOptionView(final String label) {
        // Inflated with no parent, so the XML root's layout params are dropped. Explicit
        // WRAP_CONTENT params are set on the container instead.
        View child = LayoutInflater.from(this.itemView.getContext()).inflate(k_2.D, null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout option_container = (LinearLayout) child.findViewById(j_2.e9);
        option_container.setLayoutParams(lp);

        // Pill shape with a 20dp corner radius and a 1.5dp stroke.
        option_container.setBackground(countrycode.ThemeColors.getRoundedDrawable((Integer) 0, countrycode.ThemeColors.resolveColor(option_container.getContext(), f_2.a0), AppFonts.dpToPx((float) 20), AppFonts.dpToPx((float) 1.5f), countrycode.ThemeColors.resolveColor(option_container.getContext(), f_2.b0)));

        RelativeLayout opt = (RelativeLayout) child.findViewById(j_2.g9);
        TextView textView = (TextView) child.findViewById(j_2.f9);
        textView.setTypeface(AppFonts.getRegularFont());
        textView.setText(label);

        opt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is passed as both the first and the third argument.
                formListener.onWidgetInput(label, ChatMessage.MessageType.WidgetInputDropdown, label, null);
            }
        });

        return child;
    }

    @Override
    public void onClick(View v) {

    }

}
