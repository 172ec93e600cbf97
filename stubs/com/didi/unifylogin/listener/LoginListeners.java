// Stand-in for the unified login SDK's listener contracts (com.didi.unifylogin.listener.LoginListeners): the
// listener kinds that ListenerManager keeps, names only (the login pages that call them are the SDK's).
package com.didi.unifylogin.listener;

public final class LoginListeners {
    public interface BizLoginListener {}
    public interface CancelAccFinishListener {}
    public interface CustomStateFragment {}
    public interface ExtraInfoListener {}
    public interface FaceListener {}
    public interface GetParamsListener {}
    public interface GlobalizationListener {}
    public interface GuidePermissionsDelegate {}
    public interface LoadingViewListener {}
    public interface LocationListener {}
    public interface LoginBaseActivityDelegate {}
    public interface LoginInterceptor {}
    public interface LoginJumpListener {}
    public interface LoginListener {}
    public interface LoginOutListener {}
    public interface ModifyEmailListener {}
    public interface ModifyPasswordListener {}
    public interface MultiFactorListener {}
    public interface PrivacyListener {}
    public interface SetCellListener {}
    public interface TokenListener {}
    public interface VerifyCodeListener {}
    public interface WebViewListener {}
    public interface WhatsAppListener {}

    private LoginListeners() {
    }
}
