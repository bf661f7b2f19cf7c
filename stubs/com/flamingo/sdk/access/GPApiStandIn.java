// Stand-in for the game platform SDK (com.flamingo.sdk.access), which is not available to this
// build; written from the app's own calls only.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Answers every call later on the main thread. Billing answers unpaid (user cancelled) unless a
 * test has called setNextPayCode; that code is used by the next buy only.
 */
public class GPApiStandIn implements IGPApi {
    public static final int PAY_CANCELLED = 4;
    public static final int EXIT_DIALOG_CLOSED = 7;

    public boolean logOpen;
    public IGPSDKInnerEventObserver innerEventObserver;
    public GPSDKGamePayment lastPayment;
    public GPSDKPlayerInfo lastPlayerInfo;

    private final Handler main = new Handler(Looper.getMainLooper());
    private int nextPayCode = PAY_CANCELLED;
    private String uin;
    private String token;
    private String accountName;

    /** Sets the code the next buy answers; after that buy it is back to PAY_CANCELLED. */
    public void setNextPayCode(int code) {
        nextPayCode = code;
    }

    @Override
    public void setLogOpen(boolean open) {
        logOpen = open;
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        innerEventObserver = observer;
    }

    @Override
    public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
        main.post(() -> obsv.onResult(new GPSDKInitResult(0)));
    }

    @Override
    public void login(Context context, IGPUserObsv obsv) {
        main.post(() -> {
            uin = "10001";
            token = UUID.randomUUID().toString();
            accountName = "standin_user";
            obsv.onResult(new GPUserResult(0));
        });
    }

    @Override
    public String getLoginUin() {
        return uin;
    }

    @Override
    public String getLoginToken() {
        return token;
    }

    @Override
    public String getAccountName() {
        return accountName;
    }

    @Override
    public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
        lastPayment = payment;
        int code = nextPayCode;
        nextPayCode = PAY_CANCELLED;
        main.post(() -> obsv.onResult(new GPPayResult(code)));
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
        lastPlayerInfo = info;
        main.post(() -> obsv.onResult(new GPUploadPlayerInfoResult(0)));
    }

    /** Answers "exit dialog closed"; the stand-in shows no dialog. */
    @Override
    public void exit(IGPExitObsv obsv) {
        main.post(() -> obsv.onResult(new GPExitResult(EXIT_DIALOG_CLOSED)));
    }
}
