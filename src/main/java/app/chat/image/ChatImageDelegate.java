package app.chat.image;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.cards.Summary;
import app.chat.cards2.CellRenderer;
import app.chat2.BubbleStyles;
import app.chat2.DimenIds;
import app.chat2.LayoutIds2;
import app.chat2.RetryListener;
import app.chat2.ViewIds;
import app.chat3.ChatManager;
import app.chat3.ChatMessage;
import app.chat3.ChatSession;
import app.imageloader.BitmapTransform;
import app.util2.AppUtils;
import app.util2.BlurTransformation;
import cards.MessageAdapter.CellState;
import image.RoundedCornersTransformation;
import com.tbruyelle.rxpermissions.RxPermissions;
import rx.Subscriber;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Renders a chat session that holds a single image message. It uses a stored thumbnail file when
 * one exists; otherwise it loads the remote image blurred and saves it as that thumbnail.
 */
public class ChatImageDelegate extends CellRenderer<ChatImageDelegate.ImageViewHolder, ChatImageDelegate.ImageContent> {
    private static final int errorResId = BubbleStyles.errorImage;
    private final ChatManager chatContext;
    private Picasso picassoInstance;
    private RxPermissions permissionHelper;
    private SoftReference<Activity> activityRef;
    private String messageId;
    private BitmapTransform cornerTransform;
    private Picasso picasso;
    private static final String TAG = "a";

    /**
     * The activity is held through a SoftReference so this delegate does not keep it reachable.
     */
    public ChatImageDelegate(Activity activity, ChatManager chatContext, Picasso picassoInstance) {
        this(chatContext, picassoInstance, new RxPermissions(activity));
        this.activityRef = new SoftReference<>(activity);
    }

    public ChatImageDelegate(ChatManager chatContext, Picasso picassoInstance, RxPermissions permissionHelper) {
        super(262144);
        this.chatContext = chatContext;
        this.picassoInstance = picassoInstance;
        this.permissionHelper = permissionHelper;
    }

    /**
     * Created once and then reused. The radius comes from the resources of the first context
     * passed in.
     */
    private BitmapTransform cornerTransform(Context mContext) {
        if (this.cornerTransform == null) {
            float radius = mContext.getResources().getDimension(DimenIds.cornerRadius);
            this.cornerTransform = new RoundedCornersTransformation(radius);
        }
        return this.cornerTransform;
    }

    @Override
    public String getTypeName() {
        return "chatImage";
    }

    @Override
    public boolean matches(ChatSession conversation) {
        // Handles a session only when isMuted() returns null and it holds exactly one chatImage
        // message.
        return conversation.isMuted() == null && this.isChatImage(conversation);
    }

    @Override
    public void onPageSelected(int index) {
        // Index 1 calls m and indexes 0 and 2 call p, both with TAG. Other indexes do nothing.
        // picasso stays null until the first bindHolder.
        switch (index) {
            case 1:
                if (picasso != null) {
                    picasso.pauseTag(TAG);
                }
                break;
            case 0:
            case 2:
                if (picasso != null) {
                    picasso.resumeTag(TAG);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void bindHolder(ImageViewHolder vh, ImageContent cache, ChatSession conversation, CellPosition position, CellState cellState) {
        picassoInstance = Picasso.get();
        String uri;
        Integer height;
        Integer width;
        messageId = conversation.getId();
        // The container tag holds the session id set by requestDownload. With no tag, show the
        // placeholder. With another session's id, show the spinner. With this session's id, leave
        // the views unchanged.
        if (vh.container.getTag() == null) {
            vh.placeholderView.setVisibility(View.VISIBLE);
            vh.placeholderView.setImageResource(BubbleStyles.placeholderImage);
            vh.progressBar.setVisibility(View.GONE);
        } else if (!vh.container.getTag().equals(conversation.getId())) {
            vh.placeholderView.setVisibility(View.GONE);
            vh.progressBar.setVisibility(View.VISIBLE); //show spinning circle to signify loading
        }
        // Assumes at least one message; matches only accepts sessions with exactly one.
        ChatMessage message = conversation.getMessages().get(0);
        Summary attachmentExtra = (Summary) message.getAttachment();

        // Cached values take priority. Without a cache, the uri is getNote, or getMimeType when
        // the note is null.
        if(cache != null) {
            uri = cache.content;
            height = cache.height;
            width = cache.width;
        } else {
            uri = attachmentExtra.getNote() == null ? message.getMimeType() : attachmentExtra.getNote();
            height = attachmentExtra.getCount();
            width = attachmentExtra.getUnread();
            try {
                if (attachmentExtra.getLabel() != null) {
                    // Zero means unknown, and the JSON label fills it in. If "height" is missing,
                    // the exception also skips the width lookup, and both fall through to the 300
                    // default.
                    if(height == 0){
                        height = new JSONObject(attachmentExtra.getLabel()).getInt("height");
                    }
                    if(width == 0){
                        width = new JSONObject(attachmentExtra.getLabel()).getInt("width");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A zero dimension becomes 300, so 0 x 600 is fitted as 300 x 600.
        if(width == 0){
            width = 300;//default width
        }
        if(height == 0){
            height = 300;//default height
        }

        // sz[0] is the width and sz[1] the height. The holder keeps them as imageSize.
        int[] sz = AppUtils.fitSize(width, height, this.computeWidth(this.activityRef.get(), position), position.count);
        ViewGroup.LayoutParams lp = vh.imageView.getLayoutParams();
        lp.width = sz[0];
        lp.height = sz[1];
        vh.imageSize = sz;
        vh.imageView.setLayoutParams(lp);

        // The thumbnail is named after the uri's last path segment, so two uris ending in the same
        // segment share one file.
        String localFileName = Uri.parse(uri).getLastPathSegment();
        String thumbnailsDirPath = vh.imageView.getContext().getFilesDir().getAbsolutePath() + "/" + AppUtils.getVisitDocsDirName() + "/" + AppUtils.getThumbnailsDirName();
        // Creates the directories before the thumbnail file is checked or later written.
        AppUtils.ensureVisitDirs(vh.imageView.getContext());
        File thumbnailFile = new File(thumbnailsDirPath + "/" + localFileName);

        vh.container.setVisibility(View.VISIBLE);
        vh.container.bringToFront();
        vh.container.setEnabled(true);

        picasso = Picasso.get();
        // The stored file is used only when its canonical path lies inside the thumbnails
        // directory and the file exists.
        if (isInDirectory(new File(thumbnailsDirPath), thumbnailFile) && thumbnailFile.exists()) {
            RequestCreator r = picasso
                    .load(thumbnailFile)
                    .tag(TAG)
                    .placeholder(errorResId);

            r.resize(sz[0], sz[1]);
            r.transform(this.cornerTransform(vh.imageView.getContext()))
                    .into(vh.imageView);
        } else {
            // Blur runs before rounding. ImageLoadCallback shows the result and saves it under
            // localFileName, so a later bind takes the file branch.
            picasso
                    .load(uri)
                    .tag(TAG)
                    .placeholder(BubbleStyles.errorImage)
                    .resize(sz[0], sz[1])
                    .centerCrop()
                    .transform(new BlurTransformation(vh.imageView.getContext(), 25, 1))
                    .transform(this.cornerTransform(vh.imageView.getContext()))
                    .into(new ImageLoadCallback(this, vh, thumbnailsDirPath, localFileName));
        }

    }

    @Override
    public ImageViewHolder createHolder(ViewGroup container, boolean inflate, LayoutInflater inflater) {
        return new ImageViewHolder(inflater.inflate(LayoutIds2.chatImage, container, true), this.permissionHelper, this.chatContext);
    }

    /**
     * The separator is appended so that a sibling such as "thumbs2" does not pass as inside
     * "thumbs". Canonical paths resolve ".." and links. An IOException counts as outside.
     */
    private static boolean isInDirectory(File dir, File file) {
        try {
            return file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public boolean isChatImage(ChatSession conversation) {
        // True only for exactly one message whose file name starts with "chatImage".
        return conversation.getMessages().size() == 1 && conversation.getMessages().get(0).getFileName().startsWith("chatImage");
    }

    @Override
    public ImageContent createCache(ChatManager chatContext, ChatSession conversation) {
        ChatMessage message = conversation.getMessages().get(0);
        Summary summary = (Summary) message.getAttachment();
        if (!message.getFileName().startsWith("chatImage") || summary == null) {
            return null;
        }

        Integer height = summary.getCount();
        Integer width = summary.getUnread();
        try {
            if (summary.getLabel() != null) {
                if(height == 0){
                    height = new JSONObject(summary.getLabel()).getInt("height");
                }
                if(width == 0){
                    width = new JSONObject(summary.getLabel()).getInt("width");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ImageContent(message.getMimeType(), height, width);
    }


    /**
     * Image content holder
     */
    public static class ImageContent implements CacheSized {
        public final String content;
        public final Integer height;
        public final Integer width;

        ImageContent(String content, Integer height, Integer width) {
            this.content = content;
            this.height = height;
            this.width = width;
        }

        /**
         * Cache weight: content bytes in the default charset plus the decimal digits of height and
         * width. For example, 40 bytes with 1080 and 720 gives 40 + 4 + 3 = 47. content must be
         * non-null.
         */
        @Override
        public int size2() {
            return this.content.getBytes().length + (this.height != null ? this.height.toString().length() : 0) + (this.width != null ? this.width.toString().length() : 0);
        }
    }


    /**
     * Item view holder. A click asks for storage permission when needed, then requests the
     * download.
     */
    public static class ImageViewHolder extends CellHolder implements RetryListener, View.OnClickListener {
        ChatManager chatContext;
        View itemView;
        ImageView imageView;
        FrameLayout container;
        ProgressBar progressBar;
        RxPermissions permissionHelper;
        AppCompatImageView placeholderView;
        TextView statusText;
        int[] imageSize;

        public ImageViewHolder(View itemView, RxPermissions permissionHelper, ChatManager chatContext) {
            super();
            this.itemView = itemView;
            this.permissionHelper = permissionHelper;
            this.chatContext = chatContext;
            this.imageView = (ImageView) itemView.findViewById(ViewIds.image);
            //点击监听
            this.container = (FrameLayout) itemView.findViewById(ViewIds.container);
            this.container.setOnClickListener(this);

            //进度条
            this.progressBar = (ProgressBar) itemView.findViewById(ViewIds.progress);
            this.progressBar.getIndeterminateDrawable().setColorFilter(-1, PorterDuff.Mode.MULTIPLY);

            this.placeholderView = (AppCompatImageView) itemView.findViewById(ViewIds.placeholder);
            this.statusText = (TextView) itemView.findViewById(ViewIds.status);
        }

        private void requestDownload() {
            this.animateShrink();
            // The tag is set before the event is dispatched, so bindHolder can recognise this
            // session as downloading.
            this.container.setTag(this.getListener().getId());
            this.getListener().applyEvent(this, "chatImage");
        }

        /**
         * Shrinks the container to 0.8 over 300 ms and swaps the placeholder for the spinner only
         * once the animation ends.
         */
        void animateShrink() {
            ObjectAnimator animator = ObjectAnimator
                    .ofPropertyValuesHolder(this.container,
                            PropertyValuesHolder.ofFloat("scaleX", 0.8f),
                            PropertyValuesHolder.ofFloat("scaleY", 0.8f));

            animator.setDuration(300);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    placeholderView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }
            });
            animator.start();
        }

        @Override
        public void onClick(View v) {
            // The download starts only when WRITE_EXTERNAL_STORAGE is held or newly granted. A
            // denial does nothing, and an error is only printed.
            if (!this.permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //进行权限申请
                permissionHelper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Subscriber<Boolean>() {
                            @Override
                            public void onCompleted() {

                            }
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                            @Override
                            public void onNext(Boolean granted) {
                                if (granted) {
                                    requestDownload();
                                }
                            }
                        });
            } else {
                this.requestDownload();
            }
        }
    }
}
