// Stand-in for the game platform SDK (com.flamingo.sdk.access), which is not available to this
// build; written from the app's own calls only.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class GPApiFactory {
    public interface Callback {
        void onApi(IGPApi api);
    }

    private GPApiFactory() {
    }

    /** Hands a new GPApiStandIn to the callback, later, on the main thread. */
    public static void getGPApiForMarshmellow(Activity activity, Callback callback) {
        IGPApi api = new GPApiStandIn();
        new Handler(Looper.getMainLooper()).post(() -> callback.onApi(api));
    }
}
