package com.ixbelio.android.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui3.IconResolver;

import com.example.labs_packages.mvp.DashboardActivity;
import com.ixbelio.android.Dialogs.RewardTabDialogBookFragment;
import com.ixbelio.android.R;
import com.ixbelio.android.activity.TasksActivity;
import com.ixbelio.android.model.BotDirective;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.RewardCard;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nex3z.flowlayout.FlowLayout;

import app.chat2.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing reward cards and routing a tap to consult, labs, tasks or meds.
 * consultCards, rewardCards and moreCount must be assigned before the view is created, since
 * onCreateView reads them without null checks.
 */
public class RewardProductDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.parent1)
    FlowLayout parent;

    @BindView(R.id.subTitle)
    TextView subTitle;
    @BindView(R.id.title)
    TextView title;

    List<RewardCard> rewardCards;

    List<ConsultTabCard> assistantCards;
    List<ConsultTabCard> consultCards;
    ConsultTabCard medCard;

    int moreCount;

    BotChatFragment botChat;
    BotDirective botDirective = new BotDirective();

    /**
     * Does nothing when the fragment is not attached to an activity. The second newInstance
     * argument is true only when no question is passed.
     */
    private void showBotChat(Question question) {
        if (getActivity() != null) {
            botChat = BotChatFragment.newInstance(1, question == null, true, question, NewDashBoardFragment.class.getSimpleName(),null);
            botChat.setBotDirective(botDirective);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, botChat);
            transaction.addToBackStack("CONSULT TAB");
            transaction.commitAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_reward_product_book, container, false);
        ButterKnife.bind(this, view);

        assistantCards = new ArrayList<>();

        // Splits the consult cards. "con-assistant" and "con-search" both go to the consult sheet,
        // and if several "med-del" cards exist the last one wins. Type matching ignores case.
        for (int i = 0; i < consultCards.size(); i++) {
            if (consultCards.get(i).cardType.equalsIgnoreCase("con-assistant")) {
                assistantCards.add(consultCards.get(i));
            } else if (consultCards.get(i).cardType.equalsIgnoreCase("con-search")) {
                assistantCards.add(consultCards.get(i));
            } else if (consultCards.get(i).cardType.equalsIgnoreCase("med-del")) {
                // The medicine-delivery card supplies the bot action for the "meds" reward
                medCard = new ConsultTabCard();
                medCard = consultCards.get(i);
            }
        }


        // Both typefaces are loaded once per view creation and shared by the header and every
        // card.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/BrandonText-Medium.otf");
        Typeface fontBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/BrandonText-Bold.otf");
        title.setTypeface(fontBold);
        subTitle.setTypeface(fontBold);

        // Only the leading space and the digits are coloured. For moreCount = 5 the text is " 5
        // more" and the span covers 0..2, which is " 5".
        Spannable thirdText = new SpannableStringBuilder(" " + moreCount + " more");
        thirdText.setSpan(new ForegroundColorSpan(Color.parseColor("#d2a72b")), 0, String.valueOf(moreCount).length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);


        SpannableStringBuilder titleText = new SpannableStringBuilder();
        titleText.append("You need ").append(thirdText).setSpan(new ImageSpan(getContext(), R.drawable.tokenicon), 10, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        title.setText(titleText, TextView.BufferType.SPANNABLE);

        // One card view per reward card. An empty list leaves the flow layout empty.
        for (int i = 0; i < rewardCards.size(); i++) {

            final LayoutInflater inflater1 = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated without a root; the layout params are given when it is added below.
            View view1 = inflater1.inflate(R.layout.layout_product_order_medicine, null);
            FrameLayout layout = view1.findViewById(R.id.parent);
            // Each card frame gets its list index as id (0..n-1), replacing the shared R.id.parent
            // id.
            layout.setId(i);

            // This local shadows the dialog's title field, so inside the loop it is the card
            // label.
            TextView title = view1.findViewById(R.id.title);
            Button banner = view1.findViewById(R.id.banner);
            AppCompatImageView imageView = view1.findViewById(R.id.image);

            imageView.setImageResource(IconResolver.getCategoryIcon(rewardCards.get(i).type));

            banner.setTypeface(fontBold);

            title.setTypeface(font);

            title.setText(rewardCards.get(i).label);

            if (rewardCards.get(i).labelBanner != null && !rewardCards.get(i).labelBanner.isEmpty()) {
                banner.setVisibility(View.VISIBLE);
                banner.setText(rewardCards.get(i).labelBanner);
            } else {
                banner.setVisibility(View.GONE);
            }
            // The listener captures this copy because the loop variable keeps changing.
            int finalI = i;
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Card types match ignoring case. A type other than these four does nothing on
                    // tap.
                    if (rewardCards.get(finalI).type.equalsIgnoreCase("consult")) {
                        RewardTabDialogBookFragment addressBottomSheet = RewardTabDialogBookFragment.newInstance();
                        addressBottomSheet.setCards(assistantCards);
                        // Shown through the child fragment manager, so the consult sheet belongs
                        // to this dialog.
                        addressBottomSheet.show(getChildFragmentManager(), "TAG_CONSULT");
                    } else if (rewardCards.get(finalI).type.equalsIgnoreCase("labs")) {
                        Intent i = new Intent(getActivity(), DashboardActivity.class);
                        getActivity().startActivity(i);
                    } else if (rewardCards.get(finalI).type.equalsIgnoreCase("task")) {
                        Intent intent = new Intent(getContext(), TasksActivity.class);
                        startActivity(intent);
                    } else if (rewardCards.get(finalI).type.equalsIgnoreCase("meds")) {

                        Question question = new Question();
                        question.setPhrase(medCard.cardDirective.action.text);
                        question.setFlowType(medCard.cardDirective.action.flowType);
                        question.setEntryPoint(medCard.cardDirective.action.entryPoint);
                        question.setEvidenceId(medCard.cardDirective.action.evidenceId);
                        question.setSource("Default");
                        showBotChat(question);
                    }
                }
            });

            // Each card goes in at index 0, so cards appear in reverse list order: [A, B, C] shows
            // C, B, A.
            parent.addView(view1, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }


        return view;
    }
}
