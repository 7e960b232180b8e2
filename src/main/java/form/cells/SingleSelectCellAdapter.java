package form.cells;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cards.CardItem;

import app.chat2.Question;
import app.chat2.QuestionView;
import app.chat2.LayoutIds2;
import app.chat2.ViewIds;

import app.chat3.ChatMessage;

import app.doctor.DoctorDetailTask;
import app.doctor.SpecialistSearchTask;

import app.util2.Typefaces;

/**
 * Cells for the "singleSelect" type. The view type passed to createHolder chooses the layout.
 */
public class SingleSelectCellAdapter extends CellAdapter<SingleSelectCellAdapter.SingleSelectCellHolder> {

    @Override
    public boolean matchesType(String type) {
        // A null type throws here rather than returning false.
        return type.equals("singleSelect");
    }

    @Override
    public SingleSelectCellHolder createHolder(ViewGroup view, int viewType, LayoutInflater inflater) {
        View itemView = inflateLayout(viewType, inflater, view);
        // Every inflate call uses attachToRoot true, so the view handed to the holder is the
        // parent group.
        return new SingleSelectCellHolder(itemView, getTheme(), getListener());
    }

    @Override
    public void bind(SingleSelectCellHolder holder, ChatMessage chatMessage, Question item) {
        // Only the label is refreshed. The item used by clicks comes from setItem.
        holder.label.setText(item.getPhrase());
    }

    // Only view type 3000 uses the option layout; every other type gets the default one.
    private View inflateLayout(int viewType, LayoutInflater inflater, ViewGroup view) {
        View itemView = null;
        switch (viewType) {
            case 2000:
                itemView = inflater.inflate(LayoutIds2.single_select_cell, view, true);
                break;

            case 3000:
                itemView = inflater.inflate(LayoutIds2.single_select_option_cell, view, true);
                break;

            default:
                itemView = inflater.inflate(LayoutIds2.single_select_cell, view, true);
                break;

        }
        return itemView;
    }

    public static class SingleSelectCellHolder extends CellHolder implements View.OnClickListener {

        View itemView;
        TextView label;
        private QuestionView listener6;

        public SingleSelectCellHolder(View view, Typefaces theme, QuestionView listener) {
            super();
            itemView = view;
            this.listener6 = listener;

            label = (TextView) itemView.findViewById(ViewIds.cell_label);
            label.setTypeface(theme.getMediumTypeface());
            // Only the label takes clicks, so a tap elsewhere in the cell does nothing.
            label.setOnClickListener(this);
        }

        /**
         * A question with no action goes back to the listener as a changed question. Each known
         * action instead opens something through showAnswer or a task. Unknown actions do nothing.
         */
        private void handleAction(Question question, QuestionView questionView) {
            if (question.getAction() == null) {
                questionView.onQuestionChanged(question);
            } else {
                switch (question.getAction()) {

                    case "openChat":
                        CardItem cardItem = new CardItem();
                        // The chat card carries the channel name as its caption. The upload cards
                        // below carry the upload URL as their header instead.
                        cardItem.setCaption(question.getChannelName());
                        cardItem.setImage(question);
                        questionView.showAnswer("openChat", cardItem);
                        break;

                    case "openDoctor":
                        // Without a call-to-action id there is nothing to fetch, so the click is
                        // dropped. "openVertical" follows the same rule.
                        if (question.getCallToActionId() != null) {
                            DoctorDetailTask.startFetch(questionView, "singleSelect", question.getCallToActionId(), "openDoctor");
                        }
                        break;

                    case "openVertical":
                        if (question.getCallToActionId() != null) {
                            SpecialistSearchTask.startSearchWithTag(questionView, "singleSelect", question.getCallToActionId(), "openVertical");
                        }

                        break;

                    case "imageUploadCamera":
                        CardItem cardItem0 = new CardItem();
                        cardItem0.setHeader(question.getUploadUrl());
                        cardItem0.setImage(question);
                        questionView.showAnswer("imageUploadCamera", cardItem0);
                        break;

                    case "pdfUpload":
                        CardItem cardItem2 = new CardItem();
                        cardItem2.setHeader(question.getUploadUrl());
                        cardItem2.setImage(question);
                        questionView.showAnswer("pdfUpload", cardItem2);
                        break;

                    case "imageUploadGallery":
                        CardItem cardItem3 = new CardItem();
                        cardItem3.setHeader(question.getUploadUrl());
                        cardItem3.setImage(question);
                        questionView.showAnswer("imageUploadGallery", cardItem3);
                        break;

                    // Handled like the upload actions: the upload URL goes in the header.
                    case "accessGoogleFit":
                        CardItem cardItem4 = new CardItem();
                        cardItem4.setHeader(question.getUploadUrl());
                        cardItem4.setImage(question);
                        questionView.showAnswer("accessGoogleFit", cardItem4);

                        break;

                    default:
                        break;

                }
            }
        }




        @Override
        public void onClick(View view) {
            // setItem must have run before the first click, or handleAction fails on a null
            // question.
            Question question = getItem();
            handleAction(question, listener6);
        }
    }

}
