package app.chat.cards;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.livechat.android.f_2;
import com.zoho.livechat.android.i_2;
import com.zoho.livechat.android.j_2;
import com.zoho.livechat.android.m_2;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.ui.k_2;
import com.zoho.livechat.android.ui.customviews.FlowLayout;
import com.zoho.livechat.android.utils.LiveChatUtil;

import listeners.ChatActionHandler;
import listeners.FormActionListener;

import countrycode.ThemeColors;
import ui.AppFonts;
import images.ImageLoader;
import app.serialization.JsonSerializer;
import messages.ChatMessage;
import messages.ChatMessage.MessageType;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Binds a chat widget card. It shows an optional image or video preview, then options that are
 * tappable only on the last message of a chat in status 2, 5 or 6, plus a submit button for
 * multi-select cards.
 */
public class ChatWidgetViewHolder extends BaseChatViewHolder implements View.OnClickListener {
    private ConstraintLayout contentLayout;
    private ImageView imageView, playIcon;
    private TextView messageText, submitButton, statusText, footerText;
    private FlowLayout optionsLayout;
    private final RelativeLayout videoContainer, playContainer;
    private LinearLayout submitLayout;
    private FormActionListener formListener;

    private MessageType widgetType;
    private ChatActionHandler clickHandler;
    private ArrayList<String> selectedTexts = new ArrayList<>();
    /**
     * Each entry holds "id" and "text" keys, built when an option with an id is selected.
     */
    private ArrayList<Hashtable<String, String>> selectedItems = new ArrayList<>();
    private boolean hasIdOptions = false;

    public ChatWidgetViewHolder(View v, boolean isAttender, FormActionListener t, MessageType widgetType, ChatActionHandler clickHandler) {
        super(v, isAttender);
        super.setFormActionListener(t);

        this.formListener = t;
        this.widgetType = widgetType;
        this.clickHandler = clickHandler;

        contentLayout = v.findViewById(j_2.g3);
        ConstraintLayout.LayoutParams MP = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
        // The content is fixed to getContentWidth(), and bind reapplies the same value as a
        // maximum width.
        MP.width = getContentWidth();
        contentLayout.setLayoutParams(MP);
        // Passing null still marks the view clickable on Android, so taps on the card body are
        // consumed without any action.
        contentLayout.setOnClickListener(null);

        imageView = v.findViewById(j_2.E1);

        messageText = v.findViewById(j_2.f8);
        messageText.setTypeface(AppFonts.getRegularFont());
        applyMessageTextStyle(messageText);

        optionsLayout = v.findViewById(j_2.F2);

        videoContainer = v.findViewById(j_2.N6);
        playContainer = v.findViewById(j_2.K5);
        playIcon = v.findViewById(j_2.J5);

        submitLayout = v.findViewById(j_2.n1);
        Drawable background = submitLayout.getBackground();
        background.setColorFilter(ThemeColors.resolveColor(submitLayout.getContext(), f_2.I), PorterDuff.Mode.SRC_ATOP);

        submitButton = v.findViewById(j_2.p1);
        submitButton.setTypeface(AppFonts.getMediumFont());

        statusText = v.findViewById(j_2.p5);
        statusText.setTypeface(AppFonts.getRegularFont());

        footerText = v.findViewById(j_2.g8);
        footerText.setTypeface(AppFonts.getRegularFont());
    }

    /**
     * Opens the media URL only when a click handler is set and every link from meta to media URL
     * is non-null. Otherwise the tap does nothing.
     */
    private void openMediaUrl(ChatMessage message, View v) {
        if (this.clickHandler != null && message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getMedia() != null && message.getMeta().getDisplayCard().getMedia().getUrl() != null) {
            LiveChatUtil.openUrl(LiveChatUtil.getString(message.getMeta().getDisplayCard().getMedia().getUrl()));
        }
    }

    @Override
    public void bind(final SalesIQChat chat, final ChatMessage chatMessage) {
        super.bind(chat, chatMessage);
        contentLayout.setMaxWidth(getContentWidth());
        // This leaves 28dp for the bubble's horizontal padding. For example, at 2x density a 600px
        // maximum gives 600 − 56 = 544px for the text.
        messageText.setMaxWidth(contentLayout.getMaxWidth() - AppFonts.dpToPx(28));
        // A recycled holder starts every bind with no selections, so choices made before a rebind
        // are dropped.
        selectedTexts.clear();
        selectedItems.clear();
        hasIdOptions = false;

        boolean hideImage = true;
        k_2.D(messageText, chatMessage.getMessage(), this.isAttender);

        videoContainer.setVisibility(View.GONE);
        // The image area shows when the display card has an image, or media with a thumbnail.
        if (chatMessage.getMeta() != null && chatMessage.getMeta().getDisplayCard() != null && (chatMessage.getMeta().getDisplayCard().getImage() != null || (chatMessage.getMeta().getDisplayCard().getMedia() != null && chatMessage.getMeta().getDisplayCard().getMedia().getThumbnail() != null))) {
            String previewImageUrl = chatMessage.getMeta().getDisplayCard().getImage();
            // For a video card the media thumbnail replaces the image as the preview, and tapping
            // the play overlay opens the media URL.
            if (chatMessage.getMeta().getDisplayCard().getType() == MessageType.WidgetVideo) {
                if (chatMessage.getMeta() != null && chatMessage.getMeta().getDisplayCard() != null && chatMessage.getMeta().getDisplayCard().getMedia() != null) {
                    previewImageUrl = LiveChatUtil.getString(chatMessage.getMeta().getDisplayCard().getMedia().getThumbnail());
                }
                videoContainer.setVisibility(View.VISIBLE);
                playIcon.setImageResource(i_2.l3);
                playIcon.setPadding(0, 0, 0, 0);
                playContainer.setOnClickListener(view -> openMediaUrl(chatMessage, view));
            }
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedImage(imageView, previewImageUrl, 12);
            hideImage = false;
        } else {
            imageView.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickHandler.onImageClick(chatMessage);
            }
        });

        optionsLayout.setVisibility(View.GONE);
        submitLayout.setVisibility(View.GONE);
        optionsLayout.setPadding(0, 0, 0, 0);
        // Options are only offered while the chat is still active
        if (chatMessage.getMeta() != null && chatMessage.isLastMessage() && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5)) {
            if (chatMessage.getMeta().getInputCard() != null) {
                // Views from an earlier bind of this holder are removed before the options are
                // rebuilt.
                optionsLayout.removeAllViews();
                com.google.gson.JsonArray jsonArray = chatMessage.getMeta().getInputCard().getOptions() != null ? chatMessage.getMeta().getInputCard().getOptions().getAsJsonArray() : null;
                if (jsonArray != null && jsonArray.size() > 0) {
                    optionsLayout.setPadding(0, 0, 0, AppFonts.dpToPx(10));
                    optionsLayout.setVisibility(View.VISIBLE);
                    if (widgetType == MessageType.WidgetMultiSelect) {
                        submitLayout.setVisibility(View.VISIBLE);
                        // selectedTexts was cleared above, so this branch always runs: on bind the
                        // submit button starts dimmed at 0.38 alpha with no listener.
                        if (selectedTexts.isEmpty()) {
                            submitButton.setAlpha(0.38f);
                            submitLayout.setOnClickListener(null);
                        } else {
                            submitButton.setAlpha(1.0f);
                            submitLayout.setOnClickListener(this);
                        }
                    }

                    for (int i = 0; i < jsonArray.size(); i++) {
                        com.google.gson.j_2 jsonElement = jsonArray.C(i);
                        // Elements for which u() holds get no option view.
                        if (jsonElement != null && !jsonElement.u()) {
                            View optionView = null;
                            // When v() holds, the element is read as an object with "text" and
                            // "id" members, and the card switches to id/text selection.
                            if (jsonElement.v()) {
                                this.hasIdOptions = true;
                                optionView = createOptionView(jsonElement.i().E("text").q(), jsonElement.i().E("id").q(), chatMessage.getMeta().getInputCard().getMaxSelection());
                            } else if (!jsonElement.u()) {
                                optionView = createOptionView(jsonElement.q(), null, chatMessage.getMeta().getInputCard().getMaxSelection());
                            }
                            if (optionView != null) {
                                optionsLayout.addView(optionView);
                            }
                        }
                    }
                    // Marking the card as having content keeps the footer laid out for a non-empty
                    // body even without an image.
                    hideImage = false;
                }
            }
        }
        if (this.isAttender) {
            this.statusText.setTextColor(ThemeColors.resolveColor(this.statusText.getContext(), f_2.n1));
        } else {
            this.statusText.setTextColor(ThemeColors.resolveColor(this.statusText.getContext(), f_2.o1));
        }
        updateMessageFooter(chatMessage, hideImage, this.contentLayout, this.statusText, this.footerText, true);

        // The footer sits 4dp below a visible submit button and 10dp below the card otherwise.
        if (submitLayout.getVisibility() == View.VISIBLE) {
            setFooterBottomMargin(4);
        } else {
            setFooterBottomMargin(10);
        }
    }

    /**
     * Builds one option chip: a wrapper RelativeLayout holding a CardView with a 16dp radius, no
     * elevation and a transparent background, a clickable container and the label. The hash is the
     * option id, or null for plain-text options. The wrapper is returned.
     */
    private View createOptionView(String text, String hash, int iMax) {
        RelativeLayout layout = new RelativeLayout(optionsLayout.getContext());
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(param);

        CardView card = new CardView(optionsLayout.getContext());
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        card.setLayoutParams(cardParams);
        card.setRadius(AppFonts.dpToPx(16));
        card.setCardElevation(0f);
        card.setCardBackgroundColor(Color.TRANSPARENT);

        LinearLayout optionContainer = new LinearLayout(optionsLayout.getContext());
        FrameLayout.LayoutParams fParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        optionContainer.setLayoutParams(fParam);
        LiveChatUtil.applySelectableItemBackground(optionContainer);
        optionContainer.setMinimumWidth(AppFonts.dpToPx(42));
        optionContainer.setGravity(Gravity.CENTER_HORIZONTAL);

        // Single-selection chips use their own colour pair. Other chips start in the unselected
        // pair, which the click handler restores on deselect.
        if (this.widgetType == MessageType.WidgetSingleSelection) {
            optionContainer.setBackgroundColor(ThemeColors.resolveColor(optionContainer.getContext(), f_2.V));
        } else {
            optionContainer.setBackgroundColor(ThemeColors.resolveColor(optionContainer.getContext(), f_2.O));
        }

        optionContainer.setClickable(true);

        final TextView optionText = new TextView(optionsLayout.getContext());
        optionText.setTypeface(AppFonts.getRegularFont());
        ViewGroup.MarginLayoutParams lParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lParam.setMargins(AppFonts.dpToPx(12), AppFonts.dpToPx(8), AppFonts.dpToPx(12), AppFonts.dpToPx(8));
        optionText.setLayoutParams(lParam);
        optionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        if (this.widgetType == MessageType.WidgetSingleSelection) {
            optionText.setTextColor(ThemeColors.resolveColor(optionText.getContext(), f_2.U));
        } else {
            optionText.setTextColor(ThemeColors.resolveColor(optionText.getContext(), f_2.P));
        }
        optionText.setText(text);

        optionText.setTypeface(AppFonts.getRegularFont());

        optionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (widgetType == MessageType.WidgetSingleSelection) {
                    // Single selection replies at once, with the option text as both the shown
                    // text and the value, plus its id, which may be null.
                    if (formListener != null) {
                        formListener.onWidgetResponse(text, MessageType.WidgetSingleSelection, text, hash);
                    }
                } else {
                    // Options that carry an id toggle by case-insensitive text match in
                    // selectedItems. Options without an id toggle by exact text match in
                    // selectedTexts.
                    if (hash != null) {
                        boolean shouldAdd = true;
                        for (int i = 0; i < selectedItems.size(); i++) {
                            Hashtable<String, String> item = selectedItems.get(i);
                            if (item != null && text.equalsIgnoreCase(LiveChatUtil.getString(item.get("text")))) {
                                selectedItems.remove(i);
                                shouldAdd = false;
                                optionContainer.setBackgroundColor(ThemeColors.resolveColor(optionContainer.getContext(), f_2.O));
                                optionText.setTextColor(ThemeColors.resolveColor(optionText.getContext(), f_2.P));
                                break;
                            }
                        }
                        if (shouldAdd) {
                            // An iMax of 0 means no limit. Removal is checked first, so a full
                            // selection can still shrink. For example, with iMax 3 and three
                            // chosen, a fourth tap only shows the toast.
                            if (iMax != 0 && selectedItems.size() == iMax) {
                                Toast.makeText(card.getContext(), m_2.k2, Toast.LENGTH_SHORT).show();
                            } else {
                                Hashtable<String, String> info = new Hashtable<>();
                                info.put("id", hash);
                                info.put("text", text);
                                selectedItems.add(info);
                                optionContainer.setBackgroundColor(ThemeColors.resolveColor(optionContainer.getContext(), f_2.M));
                                optionText.setTextColor(ThemeColors.resolveColor(optionText.getContext(), f_2.N));
                            }
                        }
                        // The submit state is recomputed after every toggle. An empty selection
                        // dims the button and detaches the listener, so submit can't fire with
                        // nothing chosen.
                        if (selectedItems.isEmpty()) {
                            submitButton.setAlpha(0.38f);
                            submitLayout.setOnClickListener(null);
                        } else {
                            submitButton.setAlpha(1.0f);
                            submitLayout.setOnClickListener(ChatWidgetViewHolder.this);
                        }
                    } else {
                        if (selectedTexts.contains(text)) {
                            selectedTexts.remove(text);
                            optionContainer.setBackgroundColor(ThemeColors.resolveColor(optionContainer.getContext(), f_2.O));
                            optionText.setTextColor(ThemeColors.resolveColor(optionText.getContext(), f_2.P));
                        } else if (iMax != 0 && selectedTexts.size() == iMax) {
                            Toast.makeText(card.getContext(), m_2.k2, Toast.LENGTH_SHORT).show();
                        } else {
                            selectedTexts.add(text);
                            optionContainer.setBackgroundColor(ThemeColors.resolveColor(optionContainer.getContext(), f_2.M));
                            optionText.setTextColor(ThemeColors.resolveColor(optionText.getContext(), f_2.N));
                        }
                        if (selectedTexts.isEmpty()) {
                            submitButton.setAlpha(0.38f);
                            submitLayout.setOnClickListener(null);
                        } else {
                            submitButton.setAlpha(1.0f);
                            submitLayout.setOnClickListener(ChatWidgetViewHolder.this);
                        }
                    }
                }
            }
        });
        optionContainer.addView(optionText);
        card.addView(optionContainer);
        layout.addView(card);
        return layout;
    }

    /**
     * Handles only taps on the submit layout, which receives this listener only while a selection
     * is non-empty.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == submitLayout.getId()) {
            // Once any option in the bound card was read with an id, submit takes the id/text
            // path. selectedTexts is ignored then.
            if (hasIdOptions) {
                // Options with ids are sent as id/text pairs
                if (!selectedItems.isEmpty() && formListener != null) {
                    ArrayList<String> texts = new ArrayList<>();
                    for (int i = 0; i < selectedItems.size(); i++) {
                        texts.add(selectedItems.get(i).get("text"));
                    }
                    // The shown reply joins the texts, so picking "Red" then "Blue" shows "Red,
                    // Blue". The value is the id/text maps serialized in selection order.
                    formListener.onWidgetResponse(TextUtils.join(", ", texts), MessageType.WidgetMultiSelect, JsonSerializer.serialize(selectedItems), null);
                }
            } else {
                if (!selectedTexts.isEmpty() && formListener != null) {
                    formListener.onWidgetResponse(TextUtils.join(", ", selectedTexts), MessageType.WidgetMultiSelect, JsonSerializer.serialize(selectedTexts), null);
                }
            }
        }
    }

    /**
     * Takes dp and converts it to pixels. The footer's layout params must be MarginLayoutParams,
     * or the cast fails.
     */
    private void setFooterBottomMargin(int dp) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) footerText.getLayoutParams();
        params.bottomMargin = AppFonts.dpToPx(dp);
        footerText.setLayoutParams(params);
    }
}
