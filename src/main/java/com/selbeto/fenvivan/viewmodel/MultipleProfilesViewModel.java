package com.selbeto.fenvivan.viewmodel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import app.viewmodel.jobs.MultipleProfilesContinuation;
import app.viewmodel.jobs.MultipleProfilesLoadJob;
import app.viewmodel.jobs.ProfileDetailsLoader;
import app.viewmodel.jobs.ProfilesLoadTask;
import app.viewmodel.jobs.ProfilesLoader3;
import app.viewmodel.jobs.ProfilesSyncTask;
import app.viewmodel.jobs.ProfileRemoveCoroutine;
import app.viewmodel.jobs.ProfilesLoader2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.PinOnlyRequest;
import app.model2.ProfileCreateRequest;
import app.model2.ProfileLockRequest;
import app.model2.ValueTypeRequest;

import app.network.ProfileRepository;
import androidx.lifecycle.ViewModelKt;

public final class MultipleProfilesViewModel extends ViewModel {

    public final ProfileRepository repository;
    /** The same repository, under the name some jobs read it by. */
    public final ProfileRepository profileRepository;

    public MultipleProfilesViewModel(ProfileRepository repository) {
        this.repository = repository;
        this.profileRepository = repository;
    }

    /** True while the profiles load. */
    public final MutableLiveData loadingState = new MutableLiveData();
    /** The server refused: its message, once (OneShot). */
    public final MutableLiveData errorState = new MutableLiveData();
    /** No connection: the message, once (OneShot). */
    public final MutableLiveData networkErrorState = new MutableLiveData();
    /** A 400 answer (the PIN exists already), once (OneShot of its message). */
    public final MutableLiveData badRequestState = new MutableLiveData();
    /** A 422 answer (the name or profile was not accepted), once (OneShot of its message). */
    public final MutableLiveData unprocessableState = new MutableLiveData();
    /** The account's profiles (MultipleProfilesResponse of list-profiles). */
    public final MutableLiveData profilesState = new MutableLiveData();
    /** The chosen profile was switched to (switch-profile). */
    public final MutableLiveData switchState = new MutableLiveData();
    /** A profile was changed: name, avatar, family mode (update-profile). */
    public final MutableLiveData updateState = new MutableLiveData();
    /** A profile was locked or unlocked with its PIN (update-profile-lock). */
    public final MutableLiveData lockState = new MutableLiveData();
    /** The PIN given to switch to or lock a profile was refused (OneShot of the message). */
    public final MutableLiveData pinErrorState = new MutableLiveData();
    /** A profile's PIN was set (set-profile-pin). */
    public final MutableLiveData pinSetState = new MutableLiveData();
    /** The profile was deleted (delete-profile). */
    public final MutableLiveData deleteState = new MutableLiveData();
    /** A profile was created (create-profile). */
    public final MutableLiveData profileAddedState = new MutableLiveData();
    /** The avatars to choose from (list-avatar). */
    public final MutableLiveData avatarsState = new MutableLiveData();
    /** The profile categories (kids, adult, family). */
    public final MutableLiveData categoriesState = new MutableLiveData();
    /** The maturity ratings of a category (list-profile-maturity-ratings). */
    public final MutableLiveData maturityRatingsState = new MutableLiveData();
    /** The OTP sent for the mobile number being added (update-sso), and its check (verify-sso). */
    public final MutableLiveData ssoState = new MutableLiveData();
    public final MutableLiveData ssoVerifiedState = new MutableLiveData();
    public final MutableLiveData ssoErrorState = new MutableLiveData();
    /** The parental OTP was checked (verify-parental-otp), or refused (OneShot of the message). */
    public final MutableLiveData parentalOtpState = new MutableLiveData();
    public final MutableLiveData parentalOtpErrorState = new MutableLiveData();

    /** The same states under the names the edit-profile screen observes them by. */
    public final MutableLiveData mpUserProfile = profilesState;
    public final MutableLiveData mpPinVerification = switchState;
    public final MutableLiveData mpUpdateProfile = updateState;
    public final MutableLiveData mpUpdateProfileLock = lockState;
    public final MutableLiveData mpDeleteProfile = deleteState;
    public final MutableLiveData mpDeletePinVerification = pinErrorState;
    /** The add-mobile-number screen's names: update-sso's answer and the errors. */
    public final MutableLiveData mobileNumberResponse = ssoState;
    public final MutableLiveData errorEvent = ssoErrorState;
    public final MutableLiveData networkErrorEvent = networkErrorState;
    /** Family mode is changed by an update-profile, so this is updateState too. */
    public final MutableLiveData mpUpdateFamilyMode = updateState;

    /**
     * The id can be null and is passed through unchanged.
     */
    public final void loadProfileJob(Integer id) {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new MultipleProfilesLoadJob(this, id, null)
        );
    }

    /**
     * Every method here starts its own job. None waits for or cancels another, so overlapping
     * calls can finish in any order.
     */
    public final void loadProfiles() {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new ProfilesLoader3(this, null)
        );
    }

    public final void submitValueType(String type, String value) {
        // The argument order is reversed here: value comes first, then type.
        ValueTypeRequest valueTypeRequest = new ValueTypeRequest(value, type);
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new ProfileDetailsLoader(this, valueTypeRequest, null)
        );
    }

    public final void submitPin(String pin) {
        PinOnlyRequest pinOnlyRequest = new PinOnlyRequest(pin);
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new MultipleProfilesContinuation(this, pinOnlyRequest, null)
        );
    }

    public final void createProfile(String profileName, String avatarId, boolean flag) {
        // The argument order is reversed here: avatarId comes before profileName.
        ProfileCreateRequest profileCreateRequest = new ProfileCreateRequest(avatarId, profileName, flag);
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new ProfilesLoadTask(this, profileCreateRequest, null)
        );
    }

    public final void updateProfileLock(String value, boolean flag) {
        // The value and flag are passed in the order received.
        ProfileLockRequest profileLockRequest = new ProfileLockRequest(value, flag);
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new ProfilesSyncTask(this, profileLockRequest, null)
        );
    }

    /** loadProfiles under the names the profile screens call it by. */
    public final void refreshProfiles() {
        loadProfiles();
    }

    public final void fetchProfiles() {
        loadProfiles();
    }

    /** submitPin under the name the picker calls it by (a kids profile switches with no PIN). */
    public final void fetchProfiles(String pin) {
        submitPin(pin);
    }

    public final void load() {
        loadProfiles();
    }

    public final void getProfileUser() {
        loadProfiles();
    }

    /** submitPin (switch-profile with the encrypted PIN) under the name the PIN dialog calls. */
    public final void switchProfile(String pin) {
        submitPin(pin);
    }

    /** createProfile (an update-profile of name, avatar and family mode) under the names its callers use. */
    public final void updateProfile(String profileName, String avatarId, boolean familyMode) {
        createProfile(profileName, avatarId, familyMode);
    }

    public final void addProfile(String profileName, String avatarId, boolean familyMode) {
        createProfile(profileName, avatarId, familyMode);
    }

    public final void switchFamilyMode(String profileName, String avatarId, boolean familyMode) {
        createProfile(profileName, avatarId, familyMode);
    }

    /** updateProfileLock (the encrypted PIN and the lock wanted) under the names its callers use. */
    public final void verifyPin(String pin, boolean lock) {
        updateProfileLock(pin, lock);
    }

    public final void updatePin(String pin, boolean lock) {
        updateProfileLock(pin, lock);
    }

    /** submitValueType (update-sso) under the names the add-mobile-number screen calls. */
    public final void checkMobileNumber(String cellNumber, String unused) {
        submitValueType("cellNumber", cellNumber);
    }

    /** Sends the OTP again (update-sso) for the SMS dialog's resend. */
    public final void sendOtp(String type, String value) {
        submitValueType(type, value);
    }

    public final void updateField(String type, String value) {
        submitValueType(type, value);
    }

    /** The maturity ratings of a category (list-profile-maturity-ratings), as the rating dialog asks. */
    public final void fetchMaturityRatings(int profileCategory) {
        loadProfileJob(profileCategory);
    }

    /** The maturity ratings of the category chosen for a new profile. */
    public final void setAdultProfileCategory(Integer profileCategory) {
        loadProfileJob(profileCategory);
    }

    /** Sets the profile's PIN (set-profile-pin), also when it was forgotten. */
    public final void requestPinReset(app.model2.PinResetRequest request) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProfileRemoveCoroutine(this, request, null));
    }

    /** Deletes the profile that is selected (delete-profile). */
    public final void deleteProfile(String profileId, String unused) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProfilesLoader2(this, null));
    }
}
