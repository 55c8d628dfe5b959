// Stand-in for the Facebook SDK (the Facebook login service is not rebuilt).
package com.facebook;

import android.content.Intent;

/**
 * The stand-in login starts no activity, so there is no activity result to route: it answers the
 * callback registered with LoginManager directly.
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
