/*
 * Keeps the login module's callbacks in static fields so any code can register a hook and later
 * code can look it up without passing references around. It uses two kinds of storage. Single-slot
 * fields hold at most one implementation, where each setter replaces what was stored and each
 * getter returns null until something is set. Five ConcurrentLinkedQueue collections hold
 * callbacks that may have many subscribers, each managed through an add, remove and get method.
 * Nothing here invokes a listener: callers fetch a field or iterate a queue and call it
 * themselves.
 */
package com.didi.unifylogin.listener;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Every member is static, so there is one shared set of hooks per loaded class. Each stored
 * listener stays strongly reachable until it is replaced, removed or set to null.
 */
public class ListenerManager {

    /**
     * Single-slot hooks: the fields are public, so code can also assign them directly without
     * going through the setters below, with the same effect.
     */
    public static LoginListeners.LocationListener locationListener;
    public static LoginListeners.MultiFactorListener multiFactorListener;
    public static LoginListeners.GuidePermissionsDelegate guidePermissionsDelegate;
    public static LoginListeners.SetCellListener setCellListener;
    public static LoginListeners.WebViewListener webViewListener;
    public static LoginListeners.LoadingViewListener loadingViewListener;
    public static LoginListeners.FaceListener faceListener;
    public static LoginListeners.PrivacyListener privacyListener;
    public static LoginListeners.CustomStateFragment customStateFragment;
    public static LoginListeners.LoginBaseActivityDelegate loginBaseActivityDelegate;
    public static LoginListeners.CancelAccFinishListener cancelAccFinishListener;
    public static LoginListeners.GlobalizationListener globalizationListener;
    public static LoginListeners.WhatsAppListener whatsAppListener;
    public static LoginListeners.GetParamsListener getParamsListener;
    public static LoginListeners.ExtraInfoListener extraInfoListener;
    public static LoginListeners.LoginInterceptor loginInterceptor;
    public static LoginListeners.VerifyCodeListener verifyCodeListener;
    public static LoginListeners.ModifyEmailListener modifyEmailListener;

    public static LoginListeners.ModifyPasswordListener modifyPasswordListener;

    /**
     * Multi-subscriber hooks use ConcurrentLinkedQueue so threads can add, remove and iterate
     * without locking. Iteration is weakly consistent, so a listener added during a loop may or
     * may not be reached by that loop.
     */
    public static ConcurrentLinkedQueue<LoginListeners.LoginListener> loginListeners = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<LoginListeners.LoginJumpListener> loginJumpListeners = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<LoginListeners.LoginOutListener> loginOutListeners = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<LoginListeners.TokenListener> tokenListeners = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<LoginListeners.BizLoginListener> bizLoginListeners = new ConcurrentLinkedQueue<>();


    //////////////////////////////////getter and setter/////////////////////////////////////
    public static void addLoginListener(LoginListeners.LoginListener loginListener){
        // ConcurrentLinkedQueue rejects null, so passing null throws NullPointerException. Adding
        // the same listener twice stores two entries, and a caller iterating the queue would call
        // it twice.
        loginListeners.add(loginListener);
    }

    public static void removeLoginListener(LoginListeners.LoginListener loginListener){
        // Removes only the first entry equal to the argument, so a listener added twice needs two
        // removals. Removing one that is absent returns false, and that result is dropped here.
        loginListeners.remove(loginListener);
    }

    /**
     * Returns the shared queue itself, not a copy, so any add or remove a caller makes on it
     * changes the registry for everyone.
     */
    public static ConcurrentLinkedQueue<LoginListeners.LoginListener>  getLoginListeners(){
        return loginListeners;
    }

    public static void addLoginJumpListener(LoginListeners.LoginJumpListener loginJumpListener) {
        // Same null and duplicate rules as addLoginListener apply to this queue and to the token,
        // logout and business-login queues.
        loginJumpListeners.add(loginJumpListener);
    }

    public static void removeLoginJumpListener(LoginListeners.LoginJumpListener loginJumpListener) {
        loginJumpListeners.remove(loginJumpListener);
    }

    public static ConcurrentLinkedQueue<LoginListeners.LoginJumpListener> getLoginJumpListeners(){
        // Live queue again; an empty queue, never null, means no jump listener is registered,
        // because the field starts initialised.
        return loginJumpListeners;
    }

    public static void addLoginOutListener(LoginListeners.LoginOutListener loginOutListener) {
        loginOutListeners.add(loginOutListener);
    }

    public static void removeLoginOutListener(LoginListeners.LoginOutListener loginOutListener) {
        // Two removals are needed when the same listener was added twice, as with the other
        // queues.
        loginOutListeners.remove(loginOutListener);
    }

    public static ConcurrentLinkedQueue<LoginListeners.LoginOutListener> getLoginOutListeners(){
        return loginOutListeners;
    }


    public static void addTokenListener(LoginListeners.TokenListener tokenListener) {
        tokenListeners.add(tokenListener);
    }

    public static void removeTokenListener(LoginListeners.TokenListener tokenListener) {
        tokenListeners.remove(tokenListener);
    }

    public static ConcurrentLinkedQueue<LoginListeners.TokenListener> getTokenListeners(){
        // Callers iterating this queue see listeners added or removed concurrently without a
        // ConcurrentModificationException.
        return tokenListeners;
    }

    public static void addBizLoginListener(LoginListeners.BizLoginListener bizLoginListener) {
        bizLoginListeners.add(bizLoginListener);
    }

    public static void removeBizLoginListener(LoginListeners.BizLoginListener bizLoginListener) {
        bizLoginListeners.remove(bizLoginListener);
    }

    public static ConcurrentLinkedQueue<LoginListeners.BizLoginListener> getBizLoginListeners(){
        return bizLoginListeners;
    }

    /**
     * Returns null until setFaceListener is called, so callers must check before use.
     */
    public static LoginListeners.FaceListener getFaceListener() {
        return faceListener;
    }

    public static void setFaceListener(LoginListeners.FaceListener faceListener) {
        // The class name qualifies the field because the parameter has the same name; without it
        // the assignment would only change the parameter.
        ListenerManager.faceListener = faceListener;
    }


    /**
     * Replaces any earlier PrivacyListener, and passing null clears the slot.
     */
    public static void setPrivacyListener(LoginListeners.PrivacyListener privacyListener) {
        ListenerManager.privacyListener = privacyListener;
    }

    public static LoginListeners.PrivacyListener getPrivacyListener() {
        return privacyListener;
    }

    public static LoginListeners.LoginBaseActivityDelegate getLoginBaseActivityDelegate() {
        // Reads the same static field as a plain loginBaseActivityDelegate reference would; the
        // qualifier changes nothing here.
        return ListenerManager.loginBaseActivityDelegate;
    }

    public static void setLoginBaseActivityDelegate(LoginListeners.LoginBaseActivityDelegate loginBaseActivityDelegate) {
        ListenerManager.loginBaseActivityDelegate = loginBaseActivityDelegate;
    }

    public static void setCustomStateFragment(LoginListeners.CustomStateFragment customStateFragment) {
        ListenerManager.customStateFragment = customStateFragment;
    }

    public static LoginListeners.CustomStateFragment getCustomStateFragment() {
        return customStateFragment;
    }

    public static void setCancelAccFinishListener(LoginListeners.CancelAccFinishListener cancelAccFinishListener) {
        ListenerManager.cancelAccFinishListener = cancelAccFinishListener;
    }

    public static LoginListeners.CancelAccFinishListener getCancelAccFinishListener() {
        return ListenerManager.cancelAccFinishListener;
    }

    public static LoginListeners.GlobalizationListener getGlobalizationListener() {
        return globalizationListener;
    }

    public static void setGlobalizationListener(LoginListeners.GlobalizationListener globalizationListener) {
        ListenerManager.globalizationListener = globalizationListener;
    }

    public static LoginListeners.WhatsAppListener getWhatsAppListener() {
        return whatsAppListener;
    }

    public static void setWhatsAppListener(LoginListeners.WhatsAppListener whatsAppListener) {
        ListenerManager.whatsAppListener = whatsAppListener;
    }

    public static LoginListeners.GetParamsListener getGetParamsListener() {
        return getParamsListener;
    }

    public static void setGetParamsListener(LoginListeners.GetParamsListener getParamsListener) {
        ListenerManager.getParamsListener = getParamsListener;
    }

    public static LoginListeners.SetCellListener getSetCellListener() {
        return setCellListener;
    }

    public static void setSetCellListener(LoginListeners.SetCellListener setCellListener) {
        ListenerManager.setCellListener = setCellListener;
    }

    public static LoginListeners.LoadingViewListener getLoadingViewListener() {
        return loadingViewListener;
    }

    public static void setLoadingViewListener(LoginListeners.LoadingViewListener loadingViewListener) {
        ListenerManager.loadingViewListener = loadingViewListener;
    }

    public static LoginListeners.WebViewListener getWebViewListener() {
        return webViewListener;
    }

    public static void setWebViewListener(LoginListeners.WebViewListener webViewListener) {
        ListenerManager.webViewListener = webViewListener;
    }

    /**
     * A null return means no interceptor is installed, and callers decide what that means.
     */
    public static LoginListeners.LoginInterceptor getLoginInterceptor() {
        return loginInterceptor;
    }

    public static void setLoginInterceptor(LoginListeners.LoginInterceptor loginInterceptor) {
        // Only one interceptor can be installed at a time; a second call replaces the first rather
        // than chaining them.
        ListenerManager.loginInterceptor = loginInterceptor;
    }

    public static LoginListeners.LocationListener getLocationListener() {
        return locationListener;
    }

    public static void setLocationListener(LoginListeners.LocationListener locationListener) {
        // Replaces any earlier LocationListener.
        ListenerManager.locationListener = locationListener;
    }

    public static LoginListeners.ExtraInfoListener getExtraInfoListener() {
        return extraInfoListener;
    }

    public static void setExtraInfoListener(LoginListeners.ExtraInfoListener extraInfoListener) {
        ListenerManager.extraInfoListener = extraInfoListener;
    }

    public static LoginListeners.ModifyPasswordListener getModifyPasswordListener() {
        return modifyPasswordListener;
    }

    public static void setModifyPasswordListener(LoginListeners.ModifyPasswordListener modifyPasswordListener) {
        ListenerManager.modifyPasswordListener = modifyPasswordListener;
    }

    /**
     * Returns null until a MultiFactorListener is set, or after it is cleared with null.
     */
    public static LoginListeners.MultiFactorListener getMultiFactorListener() {
        return multiFactorListener;
    }

    public static void setMultiFactorListener(LoginListeners.MultiFactorListener multiFactorListener) {
        ListenerManager.multiFactorListener = multiFactorListener;
    }

    public static LoginListeners.GuidePermissionsDelegate getGuidePermissionsDelegate() {
        return guidePermissionsDelegate;
    }

    public static void setGuidePermissionsDelegate(LoginListeners.GuidePermissionsDelegate guidePermissionsDelegate) {
        ListenerManager.guidePermissionsDelegate = guidePermissionsDelegate;
    }

    public static LoginListeners.VerifyCodeListener getVerifyCodeListener() {
        return verifyCodeListener;
    }

    /**
     * Overwrites the previous VerifyCodeListener; earlier code that fetched the old one keeps its
     * own reference to it.
     */
    public static void setVerifyCodeListener(LoginListeners.VerifyCodeListener verifyCodeListener) {
        ListenerManager.verifyCodeListener = verifyCodeListener;
    }

    public static LoginListeners.ModifyEmailListener getModifyEmailListener() {
        return modifyEmailListener;
    }

    /**
     * Like every setter here, it stores the given object without any check, so a later getter
     * returns exactly this object.
     */
    public static void setModifyEmailListener(LoginListeners.ModifyEmailListener modifyEmailListener) {
        ListenerManager.modifyEmailListener = modifyEmailListener;
    }
}
