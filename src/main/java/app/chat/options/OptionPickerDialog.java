package app.chat.options;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.bottomsheet.BottomSheetDialog;
import app.chat2.BotChatFragment;
import app.chat2.BubbleStyles;
import app.chat2.LayoutIds2;
import app.chat2.SelectionListener;
import app.chat2.ViewIds;
import app.chat3.ChatRoom;
import listeners.ActivityClickListener;
import rx.subscriptions.CompositeSubscription;
import app.textmessage.TextMessageSender;
import app.util2.AppUtils;
import java.lang.ref.WeakReference;

/**
 * Provides chat options for the user to choose from. Used for meal logging
 */

public class OptionPickerDialog implements SelectionListener {

    /**
     * Each instance shows its sheet as soon as it is constructed.
     */
    private BottomSheetDialog dialog;
    private TextMessageSender messageRepository;
    private CompositeSubscription disposables;
    /**
     * Held weakly so the dialog does not keep its context alive. get() may return null once the
     * context is gone.
     */
    private WeakReference<Context> contextRef;
    private ChatRoom conversation;
    private BotChatFragment.ChatHost callback;
    private String optionKey;
    private final String chatId;
    private ActivityClickListener resultListener;

    /**
     * Parallel to optionLabels, and index is the position reported on selection. Both arrays must
     * stay the same length, because the row loop runs over optionIcons.length and indexes
     * optionLabels with the same value.
     */
    private static int[] optionIcons = new int[]{
            BubbleStyles.e,
            BubbleStyles.u,
            BubbleStyles.s,
            BubbleStyles.o,
            BubbleStyles.l};

    private static String[] optionLabels = new String[]{"Breakfast", "Morning Snacks", "Lunch", "Evening Snacks", "Dinner"};


    public OptionPickerDialog(final Context context, final String chatId, final ChatRoom conversation,
                              final BotChatFragment.ChatHost callback, final String optionKey) {
        this.contextRef = new WeakReference<Context>(context);
        this.chatId = chatId;
        this.conversation = conversation;
        this.callback = callback;
        this.optionKey = optionKey;
        showDialog();
    }

    /**
     * With optionKey set, the host gets the position through showMessage. Without it, the host
     * only gets onOptionTouched with null. A resultListener also gets the label, for example
     * position 2 gives "Lunch".
     */
    private void onOptionChosen(final int position) {

        if (disposables != null && !disposables.isUnsubscribed()) {
            disposables.unsubscribe();
        }
        dialog.dismiss();


        if (callback != null) {
            if(optionKey != null){
                callback.showMessage(chatId,optionKey,position);
            }else {
                callback.onOptionTouched(chatId, null);
            }
        }
        if(resultListener != null)
        {
            resultListener.onOptionSelected(position,optionLabels[position]);
        }
    }

    private void showDialog() {
        // Each call makes a new sender and container, replacing any earlier ones.
        messageRepository = new TextMessageSender();
        disposables = new CompositeSubscription();

        dialog = new BottomSheetDialog(contextRef.get());
        View rootView = LayoutInflater.from(contextRef.get()).inflate(LayoutIds2.z, null);
        new OptionsViewHolder(rootView, contextRef, OptionPickerDialog.this);
        dialog
                .setContentView(rootView)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(400)
                .setCancelable(true);

        dialog.show();
    }

    @Override
    public void onPositionChanged(int selectedOption) {
        onOptionChosen(selectedOption);
    }

    @Override
    public void onCleared() {
        if(dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * Used outside a chat: chatId and optionKey are null and callback stays null, so only
     * resultListener hears the selection.
     */
    public OptionPickerDialog(final Context context, final ActivityClickListener resultListener)
    {
        this.contextRef = new WeakReference<Context>(context);
        this.chatId = null;
        this.conversation = null;
        this.optionKey = null;
        this.resultListener = resultListener;
        showDialog();
    }

    public static class OptionsViewHolder {
        LinearLayout optionsContainer;
        FrameLayout closeButton;
        SelectionListener listener;

        OptionsViewHolder(final View rootView, final WeakReference<Context> contextRef, final SelectionListener listener) {
            final Typeface boldTypeface = Typeface.createFromAsset(contextRef.get().getAssets(), "fonts/BrandonText-Bold.otf");
            final Typeface mediumTypeFace = Typeface.createFromAsset(contextRef.get().getAssets(), "fonts/BrandonText-Medium.otf");
            final Typeface regularTypeface = Typeface.createFromAsset(contextRef.get().getAssets(), "fonts/BrandonText-Regular.otf");

            this.listener = listener;


            if (contextRef.get() != null) {
                optionsContainer = rootView.findViewById(ViewIds.Y);

                closeButton = rootView.findViewById(ViewIds.I);
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onCleared();
                    }
                });

                for (int i = 0; i < optionIcons.length; i++) {
                    Log.d("param1","OptionsViewHolder: ");
                    View container = LayoutInflater.from(contextRef.get()).inflate(LayoutIds2.C, optionsContainer, false);
                    AppCompatImageView icon = container.findViewById(ViewIds.N);
                    LinearLayout containerView = container.findViewById(ViewIds.T);
                    ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
                    // Icons are forced to 30 dp wide so every row lines up regardless of each
                    // drawable's own width.
                    layoutParams.width = (int)AppUtils.dpToPx(30,contextRef.get());
                    icon.setLayoutParams(layoutParams);
                    TextView text = container.findViewById(ViewIds.Q);
                    // The row index is stored in the tag and becomes the position passed to
                    // onPositionChanged.
                    text.setTag(i);
                    text.setTypeface(regularTypeface);

                    text.setText(optionLabels[i]);
                    icon.setImageResource(optionIcons[i]);
                    containerView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onPositionChanged((Integer) text.getTag());
                        }
                    });
                    optionsContainer.addView(container);
                }
            }
        }
    }
}
