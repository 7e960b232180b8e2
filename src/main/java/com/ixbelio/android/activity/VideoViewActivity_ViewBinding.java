package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.google.android.youtube.player.YouTubePlayerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoViewActivity_ViewBinding implements Unbinder {
  private VideoViewActivity target;

  private View shareBtnView;

  private View cancelBtnView;

  public VideoViewActivity_ViewBinding(final VideoViewActivity target, View source) {
    this.target = target;

    View view;
    target.youtubeView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youtubeView'", YouTubePlayerView.class);
    view = Utils.findRequiredView(source, R.id.sharebtn, "field 'sharebtn' and method 'onViewClicked'");
    target.sharebtn =  Utils.castView(view, R.id.sharebtn, "field 'sharebtn'", LinearLayout.class);
    shareBtnView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn =  Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", ImageButton.class);
    cancelBtnView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
    });
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'containerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youtubeView = null;
    target.sharebtn = null;
    target.cancelBtn = null;
    target.containerLayout = null;

    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
