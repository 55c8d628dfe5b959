// Stand-in for the BlurView library (not served).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout that, while blur is enabled, draws its overlay colour behind its children. No blur
 * is computed.
 */
public class BlurView extends FrameLayout {
    private boolean blurEnabled = true;
    private int overlayColor;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControllerSettings setupWith(ViewGroup rootView) {
        return new ControllerSettings();
    }

    public void setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
    }

    /** Nothing to re-render on each frame: no blur is computed. */
    public void setBlurAutoUpdate(boolean enabled) {
    }

    public void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
    }

    public void updateBlur() {
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (blurEnabled && overlayColor != 0) {
            canvas.drawColor(overlayColor);
        }
        super.dispatchDraw(canvas);
    }

    public static class ControllerSettings {
        public ControllerSettings windowBackground(Drawable windowBackground) {
            return this;
        }

        public ControllerSettings blurRadius(float radius) {
            return this;
        }

        public ControllerSettings blurAlgorithm(BlurAlgorithm algorithm) {
            return this;
        }
    }
}
