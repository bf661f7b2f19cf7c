// Stand-in for the game platform SDK (com.flamingo.sdk.access), which is not available to this
// build; written from the app's own calls only.
package com.flamingo.sdk.access;

public class GPPayResult {
    public int mErrCode;

    public GPPayResult(int code) {
        mErrCode = code;
    }

    @Override
    public String toString() {
        return "GPPayResult{mErrCode=" + mErrCode + "}";
    }
}
