/*
 * Callback receiving the call-mode flag, Android ID, cell number, plan and payment method.
 */
package app.settings;

public interface OtpResultListener {
    void onResult(boolean isCallMode,String androidId, String cellNumber, String planId, String paymentMethod);
}
