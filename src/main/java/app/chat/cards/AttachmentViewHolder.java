package app.chat.cards;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.ColorRes;
import com.zoho.livechat.android.DrawableRes;
import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.StringIds;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.ui.MessageTextFormatter;
import com.zoho.livechat.android.ui.customviews.CircularProgressView;
import com.zoho.livechat.android.utils.LiveChatUtil;

import animation.x_2;

import countrycode.ThemeColors;
import countrycode.TimeFormatter;
import countrycode.TransferManager;

import callbacks.ChatActionHandler;

import views.ViewUtils;

import common.AppFonts;

import api.ApiConfig;

import messages.ChatMessage;

import java.io.File;
import java.net.URLEncoder;

/**
 * File attachment card. A message with a caption uses attachmentContainer plus captionView, and
 * one without uses textContainer. The action area shows open, download, cancel or retry depending
 * on the message status and whether the local file is complete.
 */
public class AttachmentViewHolder extends BaseChatViewHolder {
    private ChatActionHandler actionHandler;
    private TextView fileNameView, fileSizeView, fileExtensionView, captionView, sizeLabel;
    private TextView textMessage;
    private CircularProgressView progressView;
    private ChatMessage message;
    private SalesIQChat chat;
    private ImageView actionIcon, fileIcon;
    public ImageView previewImage, retryIcon;
    private View divider;
    private ConstraintLayout container, textContainer, attachmentContainer;
    private RelativeLayout downloadContainer, actionContainer, bubble;

    public AttachmentViewHolder(View itemView, boolean isIsOutgoing, ChatActionHandler callback) {
        super(itemView, isIsOutgoing);

        this.actionHandler = callback;

        container = itemView.findViewById(ResourceIds.attachmentMessageContainer);
        textContainer = itemView.findViewById(ResourceIds.attachmentTextContainer);
        textMessage = itemView.findViewById(ResourceIds.attachmentText);
        attachmentContainer = itemView.findViewById(ResourceIds.attachmentContainer);
        fileIcon = itemView.findViewById(ResourceIds.attachmentFileIcon);
        fileNameView = itemView.findViewById(ResourceIds.attachmentFileName);
        fileNameView.setTypeface(AppFonts.getMediumTypeface());
        fileSizeView = itemView.findViewById(ResourceIds.attachmentFileSize);
        fileSizeView.setTypeface(AppFonts.getRegularTypeface());
        downloadContainer = itemView.findViewById(ResourceIds.attachmentDownloadContainer);
        actionContainer = itemView.findViewById(ResourceIds.attachmentActionContainer);
        actionIcon = itemView.findViewById(ResourceIds.attachmentActionIcon);
        progressView = itemView.findViewById(ResourceIds.attachmentProgress);
        bubble = itemView.findViewById(ResourceIds.attachmentBubble);
        fileExtensionView = itemView.findViewById(ResourceIds.attachmentFileExtension);
        fileExtensionView.setTypeface(AppFonts.getRegularTypeface());
        divider = itemView.findViewById(ResourceIds.attachmentDivider);
        captionView = itemView.findViewById(ResourceIds.attachmentCaption);
        captionView.setTypeface(AppFonts.getRegularTypeface());
        captionView.setTextColor(ThemeColors.getAttrColor(captionView.getContext(), android.R.attr.textColorPrimary));
        previewImage = itemView.findViewById(ResourceIds.attachmentPreviewImage);
        retryIcon = itemView.findViewById(ResourceIds.attachmentRetryIcon);
        sizeLabel = itemView.findViewById(ResourceIds.attachmentSizeLabel);
        sizeLabel.setTypeface(AppFonts.getRegularTypeface());


        // Outgoing cards never show the preview image. Incoming caption cards make it visible
        // again in bind.
        if (isIsOutgoing) {
            applyBubbleBackground(container, ColorRes.outgoingBubbleBackground);
            captionView.setBackgroundColor(ThemeColors.getAttrColor(captionView.getContext(), ColorRes.outgoingBubbleBackground));
            previewImage.setVisibility(View.GONE);
            textMessage.setTextColor(ThemeColors.getAttrColor(textMessage.getContext(), ColorRes.outgoingMessageText));
        } else {
            applyBubbleBackground(container, ColorRes.incomingBubbleBackground);
            textMessage.setTextColor(ThemeColors.getAttrColor(textMessage.getContext(), ColorRes.incomingMessageText));
        }

        // The click uses the chat and message fields, so it acts on whatever the latest bind
        // stored.
        downloadContainer.setOnClickListener(v -> onDownloadClick(callback, v));
        bindCaption(captionView);
    }

    /**
     * Returns the text after the last dot, e.g. "report.v2.pdf" gives "pdf". A name with no dot, a
     * leading dot only, or a trailing dot falls back to the default extension string. A null name
     * throws inside the try, is logged, and also falls back.
     */
    private String getFileExtension(Context context, String fileName) {
        String extension = null;
        try {
            if (fileName.lastIndexOf(".") != -1 && fileName.lastIndexOf(".") != 0) {
                extension = fileName.substring(fileName.lastIndexOf(".") + 1);
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }

        if (TextUtils.isEmpty(extension)) {
            extension = context.getString(StringIds.defaultFileExtension);
        }
        return extension;
    }

    /**
     * Only file_name is URL-encoded (UTF-8). If anything throws, the URL built up to that point is
     * returned, which may be the empty string.
     */
    private String buildDownloadUrl(SalesIQChat chat, ChatMessage.AttachmentInfo attachmentInfo) {
        String url = "";
        try {
            url = ApiConfig.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/download", LiveChatUtil.getScreenName(), chat.getVisitorid());
            url += "?url=" + attachmentInfo.getUrl();
            url += "&file_size=" + attachmentInfo.getSize();
            url += "&file_name=" + URLEncoder.encode(attachmentInfo.getFileName(), "UTF-8");
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
        return url;
    }

    /**
     * The message is always recorded. The card is re-bound only on success, so a failed result
     * leaves the current views as they are.
     */
    private x_2 onSendResult(Boolean success, ChatMessage message) {
        this.message = message;
        if (success) {
            bind(chat, message);
        }
        return x_2.a;
    }


    private void onDownloadClick(ChatActionHandler callback, View view) {
        download(chat, message, actionIcon, callback, (aBoolean, chatMessage) -> onSendResult(aBoolean, chatMessage));
    }

    private void onOpenFileClick(File file, View view) {
        if (actionHandler != null) {
            actionHandler.openFile(file);
        }
    }

    /**
     * Starts the transfer keyed by message id, saving it under a name built from the attachment
     * name and the numeric message id. Re-binding afterwards lets isDownloading switch the card to
     * the progress state.
     */
    private void startFileUpload(ChatMessage message, String url, ChatMessage.AttachmentInfo attachmentInfo, SalesIQChat chat, View view) {
        TransferManager.getInstance().startDownload(message.getChatId(), message.getMessageId(), url, TimeFormatter.INSTANCE.buildFileName(attachmentInfo.getFileName(), LiveChatUtil.getLong(message.getMessageId())), attachmentInfo.getSize());
        actionIcon.setImageResource(DrawableRes.cancelTransferIcon);
        bind(chat, message);
    }

    /**
     * Besides the retry icon, this also hides retryIcon, which the incoming no-caption layout uses
     * as its preview target.
     */
    private void showFailedState() {
        retryIcon.setVisibility(View.GONE);
        actionIcon.setImageResource(DrawableRes.retryIcon);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void bind(SalesIQChat chat, ChatMessage message) {
        super.bind(chat, message);

        container.setMaxWidth(getMaxWidth());

        this.message = message;
        this.chat = chat;

        // Holders are recycled, so the caption starts hidden and only the caption branch shows it
        // again.
        captionView.setVisibility(View.GONE);
        ChatMessage.AttachmentInfo attachmentInfo = message.getAttachment();
        if (attachmentInfo != null) {
            fileNameView.setText(attachmentInfo.getFileName());

            String displayFileSize = LiveChatUtil.getDisplayFileSize(container.getContext(), "" + attachmentInfo.getSize());
            fileSizeView.setText(displayFileSize);
            fileExtensionView.setText(getFileExtension(fileExtensionView.getContext(), attachmentInfo.getFileName()));

            String name = message.getDisplayText();
            // Any non-null caption, even an empty one, selects the caption layout.
            if (message.getCaption() != null) {
                textContainer.setVisibility(View.GONE);
                attachmentContainer.setVisibility(View.VISIBLE);
                // The caption layout pads all four sides by 10dp. The plain layout below uses a
                // bottom padding of 0.
                bubble.setPadding(AppFonts.dpToPx(10F), AppFonts.dpToPx(10F), AppFonts.dpToPx(10F), AppFonts.dpToPx(10F));
                captionView.setVisibility(View.VISIBLE);
                MessageTextFormatter.applyFormattedText(captionView, message.getCaption(), isOutgoing);
                sizeLabel.setText(name);
                if (isOutgoing) {
                    progressView.setColor(ThemeColors.getAttrColor(progressView.getContext(), ColorRes.outgoingCaptionFileIcon));
                    fileIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(fileIcon.getContext(), DrawableRes.attachmentFileIcon, ThemeColors.getAttrColor(fileIcon.getContext(), ColorRes.outgoingCaptionFileIcon)));
                    actionContainer.setBackground(ThemeColors.createDrawable(GradientDrawable.OVAL, ThemeColors.getAttrColor(actionContainer.getContext(), ColorRes.outgoingCaptionActionBackground)));
                    actionIcon.setColorFilter(ThemeColors.getAttrColor(actionIcon.getContext(), ColorRes.outgoingCaptionFileIcon));
                    divider.setBackground(ThemeColors.createDrawable(GradientDrawable.OVAL, ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.outgoingCaptionDivider)));
                    fileExtensionView.setTextColor(ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.outgoingCaptionFileExtension));
                    sizeLabel.setTextColor(ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.outgoingMessageText));
                    downloadContainer.setBackground(ThemeColors.createDrawable(GradientDrawable.OVAL, ThemeColors.getAttrColor(downloadContainer.getContext(), ColorRes.outgoingCaptionActionBackground)));
                    captionView.setTextColor(ThemeColors.getAttrColor(captionView.getContext(), android.R.attr.textColorPrimary));
                    fileSizeView.setTextColor(ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.outgoingCaptionFileSize));
                    fileNameView.setTextColor(ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.outgoingCaptionFileName));
                } else {
                    progressView.setColor(ThemeColors.getAttrColor(progressView.getContext(), ColorRes.incomingCaptionFileIcon));
                    fileIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(fileIcon.getContext(), DrawableRes.attachmentFileIcon, ThemeColors.getAttrColor(fileIcon.getContext(), ColorRes.incomingCaptionFileIcon)));
                    actionContainer.setBackground(ThemeColors.createDrawable(GradientDrawable.OVAL, ThemeColors.getAttrColor(actionContainer.getContext(), ColorRes.incomingCaptionActionBackground)));
                    actionIcon.setColorFilter(ThemeColors.getAttrColor(actionIcon.getContext(), ColorRes.incomingCaptionFileIcon));
                    divider.setBackground(ThemeColors.createDrawable(GradientDrawable.OVAL, ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.incomingCaptionDivider)));
                    fileExtensionView.setTextColor(ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.incomingCaptionFileExtension));
                    sizeLabel.setTextColor(ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.incomingMessageText));
                    downloadContainer.setBackground(ThemeColors.createDrawable(GradientDrawable.OVAL, ThemeColors.getAttrColor(downloadContainer.getContext(), ColorRes.incomingCaptionActionBackground)));
                    captionView.setTextColor(ThemeColors.getAttrColor(captionView.getContext(), ColorRes.incomingCaptionText));
                    fileSizeView.setTextColor(ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.incomingCaptionFileSize));
                    fileNameView.setTextColor(ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.incomingCaptionFileName));
                    previewImage.setVisibility(View.VISIBLE);
                    // The preview is passed the status and the read flag; a null isRead counts as
                    // unread.
                    loadPreview(previewImage, message.getStatus(), Boolean.TRUE.equals(message.isRead()));
                }
                float radius = (float) AppFonts.dpToPx(10F);
                ViewUtils.setRoundedBackground(bubble, new float[]{radius, radius, radius, radius, 0F, 0F, 0F, 0F}, null, ThemeColors.getAttrColor(container.getContext(), ColorRes.captionAttachmentBackground));
            } else {
                captionView.setVisibility(View.GONE);
                attachmentContainer.setVisibility(View.GONE);
                textContainer.setVisibility(View.VISIBLE);
                if (isOutgoing) {
                    progressView.setColor(ThemeColors.getAttrColor(progressView.getContext(), ColorRes.outgoingFileIcon));
                    fileIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(fileIcon.getContext(), DrawableRes.attachmentFileIcon, ThemeColors.getAttrColor(fileIcon.getContext(), ColorRes.outgoingFileIcon)));
                    actionContainer.setBackground(ThemeColors.createDrawable(GradientDrawable.OVAL, ThemeColors.getAttrColor(actionContainer.getContext(), ColorRes.outgoingActionBackground)));
                    actionIcon.setColorFilter(ThemeColors.getAttrColor(actionIcon.getContext(), ColorRes.outgoingFileIcon));
                    divider.setBackground(ThemeColors.createDrawable(GradientDrawable.OVAL, ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.outgoingDivider)));
                    fileExtensionView.setTextColor(ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.outgoingFileExtension));
                    downloadContainer.setBackground(ThemeColors.createDrawable(GradientDrawable.OVAL, ThemeColors.getAttrColor(downloadContainer.getContext(), ColorRes.outgoingActionBackground)));
                    fileSizeView.setTextColor(ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.outgoingFileSize));
                    fileNameView.setTextColor(ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.outgoingFileName));
                    textContainer.setBackgroundColor(ThemeColors.getAttrColor(textContainer.getContext(), ColorRes.outgoingBubbleBackground));
                    bubble.setBackgroundColor(ThemeColors.getAttrColor(bubble.getContext(), ColorRes.outgoingBubbleBackground));
                } else {
                    progressView.setColor(ThemeColors.getAttrColor(progressView.getContext(), ColorRes.incomingFileIcon));
                    fileIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(fileIcon.getContext(), DrawableRes.attachmentFileIcon, ThemeColors.getAttrColor(fileIcon.getContext(), ColorRes.incomingFileIcon)));
                    actionContainer.setBackground(ThemeColors.createDrawable(GradientDrawable.OVAL, ThemeColors.getAttrColor(actionContainer.getContext(), ColorRes.incomingActionBackground)));
                    actionIcon.setColorFilter(ThemeColors.getAttrColor(actionIcon.getContext(), ColorRes.incomingFileIcon));
                    divider.setBackground(ThemeColors.createDrawable(GradientDrawable.OVAL, ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.incomingDivider)));
                    fileExtensionView.setTextColor(ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.incomingFileExtension));
                    downloadContainer.setBackground(ThemeColors.createDrawable(GradientDrawable.OVAL, ThemeColors.getAttrColor(downloadContainer.getContext(), ColorRes.incomingActionBackground)));
                    fileSizeView.setTextColor(ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.incomingFileSize));
                    fileNameView.setTextColor(ThemeColors.getAttrColor(fileNameView.getContext(), ColorRes.incomingFileName));
                    textContainer.setBackgroundColor(ThemeColors.getAttrColor(textContainer.getContext(), ColorRes.incomingBubbleBackground));
                    bubble.setBackgroundColor(ThemeColors.getAttrColor(bubble.getContext(), ColorRes.incomingBubbleBackground));
                }
                bubble.setPadding(AppFonts.dpToPx(10F), AppFonts.dpToPx(10F), AppFonts.dpToPx(10F), 0);
                textMessage.setText(name);
                if (!isOutgoing) {
                    retryIcon.setVisibility(View.VISIBLE);
                    loadPreview(retryIcon, message.getStatus(), Boolean.TRUE.equals(message.isRead()));
                }
            }

            // Only Sent messages can be opened or downloaded. A Sent card counts as downloaded
            // only if the local file exists and its recorded size is at least the attachment size;
            // a partial file falls through to download.
            if (message.getStatus() == ChatMessage.AttachmentState.Sent) {
                File file = message.getLocalFile() != null && message.getLocalFile().getPath() != null ? new File(message.getLocalFile().getPath()) : null;
                if (file != null && file.exists() && message.getLocalFile().getSize() >= attachmentInfo.getSize()) {
                    downloadContainer.setVisibility(View.GONE);
                    actionContainer.setVisibility(View.VISIBLE);
                    actionIcon.setImageDrawable(actionIcon.getContext().getResources().getDrawable(DrawableRes.openFileIcon));
                    bubble.setOnClickListener(view -> onOpenFileClick(file, view));
                } else {
                    // The URL is built even while downloading; it is only used by the click
                    // listener set in the not-downloading case.
                    String actionUrl = buildDownloadUrl(chat, attachmentInfo);
                    downloadContainer.setVisibility(View.VISIBLE);
                    actionContainer.setVisibility(View.GONE);
                    if (TransferManager.getInstance().isDownloading(message.getMessageId())) {
                        actionIcon.setImageResource(DrawableRes.cancelTransferIcon);
                        progressView.setVisibility(View.VISIBLE);
                        // Indeterminate mode is only switched on if it is not already active.
                        if (!progressView.isIndeterminate()) {
                            progressView.setIndeterminate(true);
                        }
                        // While downloading, tapping the bubble does nothing; downloadContainer
                        // keeps its own click listener.
                        bubble.setOnClickListener(null);
                    } else {
                        actionIcon.setImageResource(DrawableRes.downloadIcon);
                        progressView.setVisibility(View.GONE);
                        bubble.setOnClickListener(view -> startFileUpload(message, actionUrl, attachmentInfo, chat, view));
                    }
                }
            } else if (message.getStatus() == ChatMessage.AttachmentState.Sending || message.getStatus() == ChatMessage.AttachmentState.Uploading || message.getStatus() == ChatMessage.AttachmentState.Failure) {
                downloadContainer.setVisibility(View.VISIBLE);
                actionContainer.setVisibility(View.GONE);
                if (message.getStatus() == ChatMessage.AttachmentState.Failure) {
                    showFailedState();
                } else {
                    actionIcon.setImageResource(DrawableRes.cancelTransferIcon);
                    progressView.setVisibility(View.VISIBLE);
                    actionContainer.setVisibility(View.GONE);
                    if (!progressView.isIndeterminate()) progressView.setIndeterminate(true);
                }
            }
        }
    }

    /**
     * Applied only when this holder is still bound to message chid, is still in the list, and that
     * message is uploading or being downloaded; negative progress is ignored. It must be called
     * after bind, since message is null before then. The first real progress value switches the
     * spinner from indeterminate to determinate.
     */
    public void updateUploadProgress(String chid, int loadedProgress) {
        if ((message.getStatus() == ChatMessage.AttachmentState.Uploading || TransferManager.getInstance().isDownloading(chid)) && message.getMessageId().equals(chid) && getAdapterPosition() != RecyclerView.NO_POSITION && loadedProgress > -1) {
            if (progressView.isIndeterminate()) {
                progressView.stopAnimation();
                progressView.setIndeterminate(false);
            }
            progressView.setProgress(loadedProgress);
        }
    }
}
