package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.calroto.atlas.BotQuestionRecyclerView;
import com.calroto.atlas.ChatMessageComposer;
import com.calroto.atlas.SelectedSymptomRecyclerView;

import butterknife.internal.Utils;

public class DishSelectionActivity_ViewBinding implements Unbinder {
  private DishSelectionActivity target;

  public DishSelectionActivity_ViewBinding(DishSelectionActivity target, View source) {
    this.target = target;

    target.micIcon = Utils.findRequiredViewAsType(source, R.id.mic_icon, "field 'micIcon'", AppCompatImageView.class);
    target.chatMessageComposer = Utils.findRequiredViewAsType(source, R.id.message_composer, "field 'chatMessageComposer'", ChatMessageComposer.class);
    target.selectedSymptomRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectedSymptomsList, "field 'selectedSymptomRecyclerView'", SelectedSymptomRecyclerView.class);
    target.autoCompleteStatusText = Utils.findRequiredViewAsType(source, R.id.autoCompleteStatusText, "field 'autoCompleteStatusText'", TextView.class);
    target.newSendBtnText = Utils.findRequiredViewAsType(source, R.id.newSendBtnText, "field 'newSendBtnText'", TextView.class);
    target.autoCompleteSendButton = Utils.findRequiredViewAsType(source, R.id.autoCompleteSendButton, "field 'autoCompleteSendButton'", CardView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.informativeText = Utils.findRequiredViewAsType(source, R.id.informativeText, "field 'informativeText'", TextView.class);
    target.botQuestionRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestionList, "field 'botQuestionRecyclerView'", BotQuestionRecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'title'", TextView.class);
    target.suggest = Utils.findRequiredViewAsType(source, R.id.suggest, "field 'suggest'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.recentSearchFoodRecyclerView = Utils.findRequiredViewAsType(source, R.id.recentSearchFoodRecyclerView, "field 'recentSearchFoodRecyclerView'", RecyclerView.class);
    target.recent_search_cardview = Utils.findRequiredViewAsType(source, R.id.recent_search_cardview, "field 'recent_search_cardview'", CardView.class);
    target.close_recent_search_btn = Utils.findRequiredViewAsType(source, R.id.close_recent_search_btn, "field 'close_recent_search_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
    DishSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.micIcon = null;
    target.chatMessageComposer = null;
    target.selectedSymptomRecyclerView = null;
    target.autoCompleteStatusText = null;
    target.newSendBtnText = null;
    target.autoCompleteSendButton = null;
    target.line = null;
    target.informativeText = null;
    target.botQuestionRecyclerView = null;
    target.recyclerView = null;
    target.title = null;
    target.suggest = null;
    target.backBtn = null;
    target.recentSearchFoodRecyclerView = null;
    target.recent_search_cardview = null;
    target.close_recent_search_btn = null;
  }
}
