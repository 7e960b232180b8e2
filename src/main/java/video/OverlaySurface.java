package video;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import gl.GlContext;
import gl.GlRenderPass;
import logging.Logger;
import android.util.Size;

/**
 * Overlays are painted with a Canvas into a Surface that feeds a GL texture, and drawFrame blends
 * that texture over the frame.
 */
public class OverlaySurface {

    private static final Logger LOG = Logger.create(OverlaySurface.class.getSimpleName());

    private final Object lock = new Object();
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private GlRenderPass frameRenderer;
    GlContext glHelper;
    private OverlayDrawer drawer;

    public OverlaySurface(OverlayDrawer drawer, Size screenSize) {
    	this.drawer = drawer;
        glHelper = new GlContext();
        // The SurfaceTexture wraps the GL context's texture, so whatever is posted to the Surface
        // ends up in that texture.
        surfaceTexture = new SurfaceTexture(glHelper.getTexture().getId());
        // The canvas is given the screen size in pixels.
        surfaceTexture.setDefaultBufferSize(screenSize.getWidth(), screenSize.getHeight());
        surface = new Surface(surfaceTexture);
        frameRenderer = new GlRenderPass(glHelper.getTexture().getId());
    }

    public void draw(OverlayDrawer.RenderTarget renderTarget) {
        try {
            Canvas canvas = surface.lockCanvas(null);
            // The canvas is cleared to transparent first, so the previous overlay does not show
            // through.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            drawer.draw(renderTarget, canvas);
            surface.unlockCanvasAndPost(canvas);
        } catch (Surface.OutOfResourcesException e) {
            LOG.warn("Got Surface.OutOfResourcesException while drawing video overlays", e);
        }
        // This shares the lock with drawFrame, so the texture is never updated while it is being
        // drawn.
        synchronized (lock) {
            frameRenderer.beforeTextureUpdate();
            surfaceTexture.updateTexImage();
        }
        // The matrix is read after updateTexImage because it belongs to the latest image.
        surfaceTexture.getTransformMatrix(glHelper.getTextureTransform());
    }

    public float[] getTransformMatrix() {
        return glHelper.getTextureTransform();
    }

    /**
     * Each resource is set to null after release, so calling this twice does nothing more.
     */
    public void release() {
        if (frameRenderer != null) {
            frameRenderer.release();
            frameRenderer = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (glHelper != null) {
            glHelper.release();
            glHelper = null;
        }
    }

    public void drawFrame(long timestamp) {
        // Overlays are alpha-blended on top of the frame
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_BLEND);
    	GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        synchronized (lock) {
            glHelper.draw(timestamp);
        }
    }
}
