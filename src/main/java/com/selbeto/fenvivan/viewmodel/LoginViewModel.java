package com.selbeto.fenvivan.viewmodel;

import android.util.Log;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import encoding.ByteUtils;

import kotlinx.coroutines.Dispatchers;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.viewmodel.jobs.LoginOtpJob;
import app.viewmodel.jobs.LoginRequest;
import app.viewmodel.jobs.LoginRequest2;
import app.viewmodel.jobs.LoginRequestCoroutine;
import app.viewmodel.jobs.LoginStateCoroutine;
import app.viewmodel.jobs.LoginTask;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.metadata.CryptoConstants;

import app.model.GenerateHmacForSignUpRequest;
import app.model.GenerateOtpRequest;
import app.model.GenerateOtpSignUpRequest;
import app.model.GenerateOtpViaEmailRequest;
import app.model.VerifyOTPRequest;


import app.network.ApiRepository;
import com.google.gson.Gson;
import androidx.lifecycle.ViewModelKt;

public final class LoginViewModel extends ViewModel {

    public final ApiRepository repository;

    public LoginViewModel(ApiRepository repository) {
        this.repository = repository;
    }

    /** True while a request runs. */
    public final MutableLiveData loadingState = new MutableLiveData();
    /** The server refused: its message, once (OneShot). */
    public final MutableLiveData errorState = new MutableLiveData();
    /** No connection: the message, once (OneShot). */
    public final MutableLiveData networkErrorState = new MutableLiveData();
    /** An OTP was sent to the mobile number, by SMS, by call or for sign-up (OneShot of GenerateOtpResponse). */
    public final MutableLiveData otpState = new MutableLiveData();
    /** The OTP was checked (VerifyOtpResponse). */
    public final MutableLiveData verifyState = new MutableLiveData();
    /** The signed-in user's subscription (GetUserSubscriptionDetailsResponse). */
    public final MutableLiveData subscriptionState = new MutableLiveData();
    /** An OTP was sent to the email, which also tells whether it is registered (OneShot of VerifyEmailAndPassResponse). */
    public final MutableLiveData emailOtpState = new MutableLiveData();
    /** Signed in with the email and its OTP (VerifyEmailAndPassResponse). */
    public final MutableLiveData emailOtpLoginState = new MutableLiveData();
    /** Signed in with the email and password (OneShot of VerifyEmailAndPassResponse). */
    public final MutableLiveData emailLoginState = new MutableLiveData();
    /** The code that activates this TV (GenerateCodeResponse). */
    public final MutableLiveData codeState = new MutableLiveData();
    /** Whether the code was entered on another device yet (VerifyGenerateCodeResponse). */
    public final MutableLiveData codeStatusState = new MutableLiveData();

    // The settings, devices and PIN screens read the OTP, refusal and no-connection states under
    // these names.
    public final MutableLiveData logoutResponse = otpState, profileState = otpState, callOtpResult = otpState, otpLiveData = otpState,
            logoutState = otpState; // the devices page opens its OTP dialog on the sent OTP
    public final MutableLiveData resendOtpResult = verifyState;
    public final MutableLiveData loginResponse = errorState, deviceState = errorState, verifyOtpResult = errorState;
    public final MutableLiveData loginError = networkErrorState, accountState = networkErrorState, otpErrorResult = networkErrorState;

    public final void requestEmailOtp(String email) {
        // The email, phone and resend requests all fix "OTT" and "LOGIN"; only the sign-up request
        // uses "SIGN_UP".
        GenerateOtpViaEmailRequest generateOtpViaEmailRequest = new GenerateOtpViaEmailRequest(email, "OTT", "LOGIN");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginOtpJob(this, generateOtpViaEmailRequest, null));
    }

    public final void requestOtp(String cellNumber, String deviceId) {
        GenerateOtpRequest generateOtpRequest = new GenerateOtpRequest(cellNumber, "OTT", "LOGIN");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginTask(this, generateOtpRequest, deviceId, null));
    }

    public final void checkLoginState() {
        // Loading is shown before the state check is launched.
        this.loadingState.postValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginStateCoroutine(this, null));
    }

    public final void requestSignUpOtp(String cellNumber, Boolean flag) {
        // This one string is both sent inside the request and signed below, so the two always
        // match.
        String data = new Gson().toJson(new GenerateHmacForSignUpRequest(cellNumber, "OTT", "SIGN_UP"));
        GenerateOtpSignUpRequest generateOtpSignUpRequest = new GenerateOtpSignUpRequest(cellNumber, "OTT", "SIGN_UP", data, flag);
        int keySizeBits = CryptoConstants.keySizeBits;
        String signature = "";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            Charset charset = StandardCharsets.UTF_8;
            byte[] keyBytes = "YOUR_HMAC_SECRET_KEY".getBytes(charset);
            // The MAC is HmacSHA256 over the UTF-8 bytes of that string.
            mac.init(new SecretKeySpec(keyBytes, "HmacSHA256"));
            byte[] dataBytes = data.getBytes(charset);
            byte[] digest = mac.doFinal(dataBytes);
            signature = ByteUtils.encode(digest);
        } catch (Exception e) {
            // the signature stays empty when signing fails
        }
        Log.v("signature", "signature is ".concat(signature));
        // The request is launched whether or not signing succeeded.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginRequest(this, generateOtpSignUpRequest, signature, null));
    }

    public final void resendOtp(String cellNumber, String deviceId) {
        GenerateOtpRequest generateOtpRequest = new GenerateOtpRequest(cellNumber, "OTT", "LOGIN");
        // This builds the same request as requestOtp but runs it through LoginRequest2.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginRequest2(this, generateOtpRequest, deviceId, null));
    }

    public final void verifyOtp(String otp, String deviceId, String cellNumber, boolean verified) {
        VerifyOTPRequest verifyOTPRequest;
        // The two requests differ only in the fourth argument, which follows verified.
        if (!verified) {
            verifyOTPRequest = new VerifyOTPRequest(cellNumber, "OTT", false, false, false, otp, "tv", "Android TV");
        } else {
            verifyOTPRequest = new VerifyOTPRequest(cellNumber, "OTT", false, true, false, otp, "tv", "Android TV");
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginRequestCoroutine(this, verifyOTPRequest, deviceId, verified, null));
    }

    /** The email OTP screens name requestEmailOtp so: the answer also says whether the email is registered. */
    public final void sendEmailOtp(String email) {
        requestEmailOtp(email);
    }

    public final void verifyEmail(String email) {
        requestEmailOtp(email);
    }

    /** requestOtp under the names the sign-in, settings and devices screens call it by. */
    public final void generateOtp(String cellNumber, String deviceId) {
        requestOtp(cellNumber, deviceId);
    }

    public final void sendLoginOtp(String cellNumber, String deviceId) {
        requestOtp(cellNumber, deviceId);
    }

    public final void logoutDevice(String cellNumber, String deviceId) {
        requestOtp(cellNumber, deviceId);
    }

    public final void sendOtp(String cellNumber, String deviceId) {
        requestOtp(cellNumber, deviceId);
    }

    /** requestSignUpOtp under the names the sign-in screens call it by. */
    public final void generateOtp(String cellNumber, Boolean flag) {
        requestSignUpOtp(cellNumber, flag);
    }

    public final void sendSignupOtp(String cellNumber, Boolean flag) {
        requestSignUpOtp(cellNumber, flag);
    }

    /** resendOtp (by voice call) under the names the OTP screens call it by. */
    public final void sendOtpOnCall(String cellNumber, String deviceId) {
        resendOtp(cellNumber, deviceId);
    }

    public final void resendOtpByCall(String cellNumber, String deviceId) {
        resendOtp(cellNumber, deviceId);
    }

    /** checkLoginState under the names the screens call it by once signed in. */
    public final void fetchUserSubscriptionDetails() {
        checkLoginState();
    }

    public final void fetchSubscriptionDetails() {
        checkLoginState();
    }

    public final void onLoginSuccess() {
        checkLoginState();
    }

    /** Sign-in starts over after the device limit was left as it is: nothing is loading. */
    public final void resetLogin() {
        loadingState.postValue(Boolean.FALSE);
    }
}
