package com.selbeto.fenvivan.viewmodel;

import android.util.Log;

import eb.w_2;

import encoding.ByteUtils;

import app.coroutines.job.c0_2;
import app.coroutines.job.k0_2;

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

import qf.n_2;

import app.network.ApiRepository;

public final class LoginViewModel extends ViewModel {

    public final ApiRepository repository;

    public LoginViewModel(ApiRepository repository) {
        this.repository = repository;
    }

    public final MutableLiveData data1 = new MutableLiveData();
    public final MutableLiveData data2 = new MutableLiveData();
    public final MutableLiveData data3 = new MutableLiveData();
    public final MutableLiveData data4 = new MutableLiveData();
    public final MutableLiveData data5 = new MutableLiveData();
    public final MutableLiveData data6 = new MutableLiveData();
    public final MutableLiveData data7 = new MutableLiveData();
    public final MutableLiveData data8 = new MutableLiveData();
    public final MutableLiveData data9 = new MutableLiveData();
    public final MutableLiveData data10 = new MutableLiveData();
    public final MutableLiveData data11 = new MutableLiveData();

    public final void requestEmailOtp(String email) {
        // The email, phone and resend requests all fix "OTT" and "LOGIN"; only the sign-up request
        // uses "SIGN_UP".
        GenerateOtpViaEmailRequest generateOtpViaEmailRequest = new GenerateOtpViaEmailRequest(email, "OTT", "LOGIN");
        w_2.w(c0_2.D(this), k0_2.b, new LoginOtpJob(this, generateOtpViaEmailRequest, null), 2);
    }

    public final void requestOtp(String cellNumber, String deviceId) {
        GenerateOtpRequest generateOtpRequest = new GenerateOtpRequest(cellNumber, "OTT", "LOGIN");
        w_2.w(c0_2.D(this), k0_2.b, new LoginTask(this, generateOtpRequest, deviceId, null), 2);
    }

    public final void checkLoginState() {
        // data5 receives TRUE before the state check is launched.
        this.data5.postValue(Boolean.TRUE);
        w_2.w(c0_2.D(this), k0_2.b, new LoginStateCoroutine(this, null), 2);
    }

    public final void requestSignUpOtp(String cellNumber, Boolean flag) {
        // This one string is both sent inside the request and signed below, so the two always
        // match.
        String data = new n_2().h(new GenerateHmacForSignUpRequest(cellNumber, "OTT", "SIGN_UP"));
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
        w_2.w(c0_2.D(this), k0_2.b, new LoginRequest(this, generateOtpSignUpRequest, signature, null), 2);
    }

    public final void resendOtp(String cellNumber, String deviceId) {
        GenerateOtpRequest generateOtpRequest = new GenerateOtpRequest(cellNumber, "OTT", "LOGIN");
        // This builds the same request as requestOtp but runs it through LoginRequest2.
        w_2.w(c0_2.D(this), k0_2.b, new LoginRequest2(this, generateOtpRequest, deviceId, null), 2);
    }

    public final void verifyOtp(String otp, String deviceId, String cellNumber, boolean verified) {
        VerifyOTPRequest verifyOTPRequest;
        // The two requests differ only in the fourth argument, which follows verified.
        if (!verified) {
            verifyOTPRequest = new VerifyOTPRequest(cellNumber, "OTT", false, false, false, otp, null, null, 192, null);
        } else {
            verifyOTPRequest = new VerifyOTPRequest(cellNumber, "OTT", false, true, false, otp, null, null, 192, null);
        }
        w_2.w(c0_2.D(this), k0_2.b, new LoginRequestCoroutine(this, verifyOTPRequest, deviceId, verified, null), 2);
    }
}
