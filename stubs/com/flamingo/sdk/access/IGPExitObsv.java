// Stand-in for the game platform SDK (com.flamingo.sdk.access), which is not available to this
// build; written from the app's own calls only.
package com.flamingo.sdk.access;

public interface IGPExitObsv {
    void onResult(GPExitResult result);
}
