package app.chat.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.f_2;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.ui.k_2;
import com.zoho.livechat.android.utils.LiveChatUtil;

import countrycode.ThemeColors;
import listeners.ChatActionHandler;
import listeners.FormActionListener;
import display.AppFonts;
import imaging.ImageLoader;
import chatmodels.ChatMessage;

/**
 * Chat bubble for a card that shows the message text, an optional image and a title, with like and
 * dislike buttons when the message enables rating.
 */
public class LikeRatingViewHolder extends BaseChatViewHolder implements View.OnClickListener {
    private ConstraintLayout rootLayout;
    private ImageView iconView;
    private TextView messageView;

    private LinearLayout ratingLayout;
    private LinearLayout likeButton;
    private LinearLayout dislikeButton;
    private ImageView likeIcon;
    private ImageView dislikeIcon;

    private TextView titleView;
    private TextView subtitleView;
    private TextView plainTextView;
    private TextView ratingTextView;

    private FormActionListener formActionListener;
    private ChatActionHandler actionListener;

    public LikeRatingViewHolder(View itemView, boolean isCurrentUser, FormActionListener formActionListener, ChatActionHandler listener) {
        super(itemView, isCurrentUser);

        setFormActionListener(formActionListener);

        this.formActionListener = formActionListener;
        this.actionListener = listener;

        rootLayout = itemView.findViewById(R.id.e3);
        iconView = itemView.findViewById(R.id.E1);
        messageView = itemView.findViewById(R.id.U9);
        messageView.setTypeface(AppFonts.getDefaultTypeface());

        setupMessageTextView(messageView);

        ratingLayout = itemView.findViewById(R.id.u2);
        likeButton = itemView.findViewById(R.id.t2);
        dislikeButton = itemView.findViewById(R.id.s1);
        likeIcon = itemView.findViewById(R.id.s2);
        dislikeIcon = itemView.findViewById(R.id.r1);

        // Both icons are tinted once here because their colour does not depend on the bound
        // message.
        likeIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(likeIcon.getContext(), R.drawable.e3, ThemeColors.getColor(likeIcon.getContext(), f_2.Q)));
        dislikeIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(dislikeIcon.getContext(), R.drawable.a3, ThemeColors.getColor(dislikeIcon.getContext(), f_2.Q)));

        titleView = itemView.findViewById(R.id.v2);
        titleView.setTypeface(AppFonts.getDefaultTypeface());
        subtitleView = itemView.findViewById(R.id.t1);
        subtitleView.setTypeface(AppFonts.getDefaultTypeface());

        plainTextView = itemView.findViewById(R.id.V9);
        plainTextView.setTextColor(ThemeColors.getColor(plainTextView.getContext(), f_2.n1));
        plainTextView.setTypeface(AppFonts.getDefaultTypeface());

        ratingTextView = itemView.findViewById(R.id.W9);
        ratingTextView.setTextColor(ThemeColors.getColor(ratingTextView.getContext(), f_2.n1));
        ratingTextView.setTypeface(AppFonts.getDefaultTypeface());
    }

    @Override
    public void bind(SalesIQChat salesIQChat, ChatMessage ChatMessage) {
        super.bind(salesIQChat, ChatMessage);

        applyBubbleBackground(rootLayout, f_2.e1);
        rootLayout.setMaxWidth(getMaxBubbleWidth());

        k_2.D(messageView, ChatMessage.getMessageText(), this.isCurrentUser);

        // The card only wraps its content when it has neither an image nor rating buttons
        boolean showTextOnly = true;
        // The image shows only when the meta, its display card and the image URL are all non-null.
        if (ChatMessage.getMeta() != null && ChatMessage.getMeta().getDisplayCard() != null && ChatMessage.getMeta().getDisplayCard().getImageUrl() != null) {
            iconView.setVisibility(View.VISIBLE);
            showTextOnly = false;

            ImageLoader.loadRoundedImage(iconView, ChatMessage.getMeta().getDisplayCard().getImageUrl(), 12.0F);
        } else {
            iconView.setVisibility(View.GONE);
        }

        // The title goes to exactly one of the two text views, and the other is hidden.
        String title = ChatMessage.getTitle();
        if (ChatMessage.isRatingEnabled()) {
            // When rating is off the buttons sit inside a hidden layout, so they cannot be tapped.
            likeButton.setOnClickListener(this);
            dislikeButton.setOnClickListener(this);

            ratingLayout.setVisibility(View.VISIBLE);
            plainTextView.setVisibility(View.GONE);

            ratingTextView.setVisibility(View.VISIBLE);
            ratingTextView.setText(title);
            showTextOnly = false;
        } else {
            ratingTextView.setVisibility(View.GONE);
            ratingLayout.setVisibility(View.GONE);

            plainTextView.setVisibility(View.VISIBLE);
            plainTextView.setText(title);
        }

        // This cast needs the bubble's parent to be a ConstraintLayout, or it throws
        // ClassCastException.
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rootLayout.getLayoutParams();
        if (showTextOnly){
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            rootLayout.setMaxWidth(getMaxBubbleWidth());

            // The message keeps 28dp less than the bubble; at 2x density that is 56px, so a 600px
            // bubble leaves 544px.
            messageView.setMaxWidth(getMaxBubbleWidth() - AppFonts.dpToPx(28.0F));
        } else {
            layoutParams.width = getCardWidth();
            rootLayout.setMaxWidth(getCardWidth());

            messageView.setMaxWidth(getCardWidth() - AppFonts.dpToPx(28.0F));
        }

        // Assigning the params again makes the width change take effect on recycled views.
        rootLayout.setLayoutParams(layoutParams);

        // A new listener on each bind captures the message now shown, not one from an earlier
        // bind.
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onImageClick(ChatMessage);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (formActionListener != null) {
            String label = null, msgId = null;

            // A click from any other view sends null for both values.
            if (v.getId() == likeButton.getId()) {
                label = ":thumbsup:";
                // The choice is passed as the string "true" or "false", not as a boolean.
                msgId = "true";
            } else if (v.getId() == dislikeButton.getId()) {
                label = ":thumbsdown:";
                msgId = "false";
            }

            formActionListener.onFormResponse(label, ChatMessage.MessageType.WidgetLikeRating, msgId, null);
        }
    }
}
