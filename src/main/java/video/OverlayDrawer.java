package video;

import android.graphics.Canvas;

public interface OverlayDrawer {

    /**
     * The draw calls pass this target, so one drawer can treat each output differently.
     */
    enum RenderTarget {PREVIEW, PICTURE_SNAPSHOT, VIDEO_SNAPSHOT}

    void draw(RenderTarget renderTarget, Canvas canvas);

    boolean shouldDraw(RenderTarget renderTarget);

}
