// Stand-in for MotionViews' MotionView (team.uptech.motionviews, an unpublished sample): the post editor's canvas, a
// FrameLayout that shows the chosen background and is drawn into a bitmap when the post is saved.
package team.uptech.motionviews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MotionView extends FrameLayout {

    public MotionView(Context context) {
        super(context);
    }

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
