package form.cells;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calroto.atlas.views.BotButton;

import app.util2.AppUtils;
import app.util2.Typefaces;

import java.util.List;

import app.chat2.Question;
import app.chat2.QuestionView;
import app.chat2.LayoutIds2;
import app.chat2.ViewIds;

import app.chat3.ChatMessage;

/**
 * Cells for the "multipleSelect" type: a phrase with two or three answer buttons.
 */
public class MultipleSelectCellAdapter extends CellAdapter<MultipleSelectCellAdapter.MultipleSelectCellHolder> {
    @Override
    public boolean matchesType(String type) {
        return type.equals("multipleSelect");
    }

    @Override
    public void bind(MultipleSelectCellHolder holder, ChatMessage msg, Question item) {
        // The list needs at least two entries or the get calls below throw. Entries past the third
        // are ignored.
        List<Question.QuestionButton> buttons = item.getButtons();


        holder.label.setText(item.getPhrase());

        // Called on all three buttons before any text is set.
        holder.firstButton.reset();
        holder.secondButton.reset();
        holder.thirdButton.reset();

        holder.firstButton.setText(buttons.get(0).getLabel());
        holder.secondButton.setText(buttons.get(1).getLabel());

        // The third button is shown only with a third entry, and the row is widened to the
        // parent's width.
        if (buttons.size() > 2) {
            holder.thirdButton.setVisibility(View.VISIBLE);
            holder.thirdButton.setText(buttons.get(2).getLabel());
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.optionLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            holder.optionLayout.setLayoutParams(layoutParams);
        }

    }

    @Override
    public MultipleSelectCellHolder createHolder(ViewGroup view, int viewType, LayoutInflater inflater) {
        View itemView = inflater.inflate(LayoutIds2.multiple_select_cell, view, true);
        return new MultipleSelectCellHolder(itemView, getTheme(), getListener());
    }

    public static class MultipleSelectCellHolder extends CellHolder implements View.OnClickListener {
        View itemView;
        QuestionView listener8;
        LinearLayout optionLayout;
        TextView label;
        BotButton firstButton;
        BotButton secondButton;
        BotButton thirdButton;

        public MultipleSelectCellHolder(View itemView, Typefaces theme, QuestionView listener) {
            this.itemView = itemView;
            this.listener8 = listener;

            this.optionLayout = (LinearLayout) itemView.findViewById(ViewIds.option_layout);
            this.label = (TextView) itemView.findViewById(ViewIds.cell_label);
            this.firstButton = (BotButton) itemView.findViewById(ViewIds.first_button);
            this.secondButton = (BotButton) itemView.findViewById(ViewIds.second_button);
            this.thirdButton = (BotButton) itemView.findViewById(ViewIds.third_button);

            this.firstButton.setOnClickListener(this);
            this.secondButton.setOnClickListener(this);
            this.thirdButton.setOnClickListener(this);
            label.setTypeface(theme.getMediumTypeface());

            this.firstButton.setTypeface(theme.getRegularTypeface());
            this.secondButton.setTypeface(theme.getRegularTypeface());
            this.thirdButton.setTypeface(theme.getRegularTypeface());

            // Options are never set by this point, so the count is still its default of 2. The
            // third button therefore always starts hidden, and bind shows it again when there is a
            // third entry.
            if (getOptionCount() == 2) {
                this.thirdButton.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.optionLayout.getLayoutParams();
                layoutParams.width = (int) AppUtils.dpToPx(350, itemView.getContext());

            }
        }

        @Override
        public void onClick(View view) {
            // One selection at a time: the pressed button is marked clicked and the other two are
            // cleared. The matching option is passed on with the holder's mode, which is 0 unless
            // setMode ran.
            int id = view.getId();
            if (id == ViewIds.first_button) {
                // getOptions must hold an entry for this position, or this throws before the click
                // state changes.
                listener8.onButtonClicked(getOptions().get(0), getMode());

                firstButton.setClicked(true);
                secondButton.setClicked(false);
                thirdButton.setClicked(false);

            } else if (id == ViewIds.second_button) {
                listener8.onButtonClicked(getOptions().get(1), getMode());

                firstButton.setClicked(false);
                secondButton.setClicked(true);
                thirdButton.setClicked(false);
            } else if (id == ViewIds.third_button) {
                listener8.onButtonClicked(getOptions().get(2), getMode());
                firstButton.setClicked(false);
                secondButton.setClicked(false);
                thirdButton.setClicked(true);
            }
        }
    }

}
