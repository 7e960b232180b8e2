package app.labs.epoxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

/**
 * Shows a title, a tag count and one inflated view per tag inside a flow layout.
 */
public abstract class TagListModel extends EpoxyModelWithHolder<TagListModel.TagListHolder> {

  String title;

  List<String> medicines;

  @Override
  public void bind(TagListHolder holder) {
    holder.titleView.setText(title);
    // medicines must be non-null. The count text is the list size, so three tags show "3".
    holder.countView.setText(String.valueOf(medicines.size()));

    // One inflated tag view per entry, with its secondary text hidden.
    for (int i = 0; i < medicines.size(); i++) {
      final LayoutInflater inflater =
          (LayoutInflater) holder.tagsLayout.getContext().getSystemService(
              Context.LAYOUT_INFLATER_SERVICE);
      // attachToRoot is false so the flow layout supplies layout params while addView below does
      // the attaching. Attaching here as well would add the view twice.
      final View tagView =
          inflater.inflate(AppResourceIds.tagItemLayout, holder.tagsLayout, false);
      final TextView nameView = tagView.findViewById(ViewIds.tagName);
      final TextView atView = tagView.findViewById(ViewIds.tagDetail);
      // Only the tag name is shown in each tag view.
      atView.setVisibility(View.GONE);
      nameView.setText(medicines.get(i));
      holder.tagsLayout.addView(tagView);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return AppResourceIds.tagListLayout;
  }

  static class TagListHolder extends EpoxyHolder {
    TextView titleView;

    FlowLayout tagsLayout;

    TextView countView;

    @Override
    protected void bindView(View itemView) {
      titleView = itemView.findViewById(ViewIds.title);
      tagsLayout = itemView.findViewById(ViewIds.tagsFlow);
      countView = itemView.findViewById(ViewIds.count);
    }
  }
}
