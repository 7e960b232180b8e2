package form.cells;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calroto.atlas.util.views.checkBoxView.SmoothCheckBox;

import app.chat2.Question;
import app.chat2.QuestionView;
import app.chat2.LayoutIds2;
import app.chat2.ViewIds;

import app.chat3.ChatMessage;

import app.util2.Typefaces;

/**
 * Cells for the "multipleCheckBox" type.
 */
public class CheckBoxCellAdapter extends CellAdapter<CellAdapter.CellHolder> {

    @Override
    public boolean matchesType(String type) {
        return type.equals("multipleCheckBox");
    }

    @Override
    public CheckBoxCellHolder createHolder(ViewGroup view, int viewType, LayoutInflater inflater) {
        // With attachToRoot true, inflate returns the parent group rather than the inflated cell,
        // so itemView is the parent.
        View itemView = inflater.inflate(LayoutIds2.check_box_cell, view, true);
        TextView label = (TextView) itemView.findViewById(ViewIds.cell_label);
        return new CheckBoxCellHolder(itemView, getTheme(), getListener());
    }

    @Override
    public void bind(CellHolder holder, ChatMessage msg, Question item) {

    }

    public static class CheckBoxCellHolder extends CellHolder {
        View itemView;
        TextView label;
        SmoothCheckBox checkBox;
        public CheckBoxCellHolder(View itemView, Typefaces theme, QuestionView listener) {
            this.itemView = itemView;
            this.label = (TextView) itemView.findViewById(ViewIds.cell_label);
            this.checkBox = (SmoothCheckBox) itemView.findViewById(ViewIds.check_box);
            // A checked box turns loading on and an unchecked one turns it off. The listener is
            // the one captured when the holder was created.
            checkBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                    listener.setLoading(isChecked);
                }
            });
        }

    }

}
