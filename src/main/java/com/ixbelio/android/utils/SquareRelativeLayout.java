package com.ixbelio.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

   public SquareRelativeLayout(Context context, AttributeSet attrs) {
       super(context, attrs);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
       // Uses the width spec for both dimensions, so the layout is always square.
       super.onMeasure(widthMeasureSpec, widthMeasureSpec);
   }
}
