// Stand-in for the BlurView library (not served).
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

/**
 * The blur algorithm interface.
 */
public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();
}
