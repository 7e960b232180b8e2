package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Symptom;

import java.util.List;

/**
 * Lists symptoms, each with its tags as sub-rows. symptoms and every symptom's tags must be
 * non-null, because size() is called on both.
 */
@EpoxyModelClass(layout = R.layout.layout_summary_symptoms)
public abstract class SummarySymptomEpoxyModel extends EpoxyModelWithHolder<SummarySymptomEpoxyModel.SummarySymptomViewHolder> {
    @EpoxyAttribute
    List<Symptom> symptoms;

    @Override
    public void bind(@NonNull SummarySymptomEpoxyModel.SummarySymptomViewHolder holder) {
        super.bind(holder);

        for (int i = 0; i < symptoms.size(); i++) {
            LayoutInflater inflater = (LayoutInflater) holder.parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.summary_medicine_layout_two, null);

            LinearLayout parent = view.findViewById(R.id.subTitleParent);
            TextView title = view.findViewById(R.id.cause_tv);

            title.setText(symptoms.get(i).title);

            // Added at index 0, so symptoms appear in reverse: [A, B] shows as B, A.
            holder.parent.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            for (int j = 0; j < symptoms.get(i).tags.size(); j++) {
                LayoutInflater inflaterSub = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View viewSub = inflaterSub.inflate(R.layout.layout_subtitle_text, null);

                TextView subTitleSub = viewSub.findViewById(R.id.subTitle);

                subTitleSub.setText(symptoms.get(i).tags.get(j));

                // Tags go into this symptom's own subTitleParent, also at index 0, so tags [x, y]
                // show as y, x.
                parent.addView(viewSub, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    static class SummarySymptomViewHolder extends EpoxyHolder {
        @BindView(R.id.parent)
        LinearLayout parent;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
