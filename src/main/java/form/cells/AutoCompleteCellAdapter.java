package form.cells;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.chat2.BubbleStyles;
import app.chat2.Question;
import app.chat2.QuestionView;
import app.chat2.LayoutIds2;
import app.chat2.ViewIds;

import app.chat3.ChatMessage;

import app.util2.Typefaces;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cells for the "autoComplete" type. A tap answers the cell's evidence with "present".
 */
public class AutoCompleteCellAdapter extends CellAdapter<AutoCompleteCellAdapter.AutoCompleteCellHolder> {
    @Override
    public boolean matchesType(String type) {
        return type.equals("autoComplete");
    }

    @Override
    public void bind(AutoCompleteCellHolder holder, ChatMessage msg, Question item) {
        holder.label.setText(item.getPhrase());
        // Only icon value 2 changes the image. Any other value leaves whatever the icon already
        // shows, including an image from an earlier bind on this holder.
        if (item.getIconRes() == 2) {
            holder.icon.setImageResource(BubbleStyles.secondary_icon);
        }
    }

    @Override
    public AutoCompleteCellHolder createHolder(ViewGroup view, int viewType, LayoutInflater inflater) {
        View itemView = inflater.inflate(LayoutIds2.auto_complete_cell, view, true);

        return new AutoCompleteCellHolder(itemView, getTheme(), getListener());
    }


    public static class AutoCompleteCellHolder extends CellHolder implements View.OnClickListener {
        View itemView;

        QuestionView listener7;

        TextView label;
        AppCompatImageView icon;

        public AutoCompleteCellHolder(View itemView, Typefaces theme, QuestionView listener) {
            this.itemView = itemView;
            this.listener7 = listener;

            this.icon = (AppCompatImageView) itemView.findViewById(ViewIds.cell_icon);
            this.label = (TextView) itemView.findViewById(ViewIds.cell_label);

            // The whole inflated view takes clicks, not just the label.
            this.itemView.setOnClickListener(this);

            this.label.setTypeface(theme.getMediumTypeface(), Typeface.NORMAL);
        }

        @Override
        public void onClick(View v) {
            Question question = getItem();
            String evidenceId = question.getEvidenceId();
            // Replaces the question's raw JSON with only these two keys. org.json drops a key
            // whose value is null, so a missing evidence id leaves just choiceId.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("evidenceId", evidenceId);
                jsonObject.put("choiceId", "present");
            } catch (JSONException e) {
                // The error is only printed, and the partly filled object is still sent.
                e.printStackTrace();
            }

            question.setRawJson(jsonObject);
            listener7.onQuestionChanged(question);

        }
    }
}
