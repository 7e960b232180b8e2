package com.ixbelio.android.Adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.CustomTextView;

/**
 * The suggestion view is only checked for presence and type. The constructor then always throws,
 * so no binding is ever held.
 */
public class SuggestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public SuggestionsAdapter$ViewHolder_ViewBinding(SuggestionsAdapter$ViewHolder target,
      View source) {

    Utils.findRequiredViewAsType(source, R.id.suggestion, "field 'suggestion'", CustomTextView.class);
    // The holder keeps no field for this view
    throw new NullPointerException();
  }

  @Override
  @CallSuper
  public void unbind() {
    // Since no binding is held, unbind always throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
