// Stand-in for the BlurView library (not served; RenderScript does not run on the JVM).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * No blur renderer is rebuilt, so blur hands the bitmap back as it is.
 */
public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context, boolean canModifyBitmap) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return bitmap;
    }

    @Override
    public void destroy() {
    }
}
