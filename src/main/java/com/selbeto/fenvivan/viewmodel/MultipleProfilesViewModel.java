package com.selbeto.fenvivan.viewmodel;

import eb.w_2;

import app.coroutines.job.c0_2;
import app.coroutines.job.k0_2;

import app.viewmodel.jobs.MultipleProfilesContinuation;
import app.viewmodel.jobs.MultipleProfilesLoadJob;
import app.viewmodel.jobs.ProfileDetailsLoader;
import app.viewmodel.jobs.ProfilesLoadTask;
import app.viewmodel.jobs.ProfilesLoader3;
import app.viewmodel.jobs.ProfilesSyncTask;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.PinOnlyRequest;
import app.model2.ProfileCreateRequest;
import app.model2.ProfileLockRequest;
import app.model2.ValueTypeRequest;

import app.network.ProfileRepository;

public final class MultipleProfilesViewModel extends ViewModel {

    public final ProfileRepository repository;

    public MultipleProfilesViewModel(ProfileRepository repository) {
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
    public final MutableLiveData data12 = new MutableLiveData();
    public final MutableLiveData data13 = new MutableLiveData();
    public final MutableLiveData data14 = new MutableLiveData();
    public final MutableLiveData data15 = new MutableLiveData();
    public final MutableLiveData data16 = new MutableLiveData();
    public final MutableLiveData data17 = new MutableLiveData();
    public final MutableLiveData data18 = new MutableLiveData();
    public final MutableLiveData data19 = new MutableLiveData();
    public final MutableLiveData data20 = new MutableLiveData();
    public final MutableLiveData data21 = new MutableLiveData();

    /**
     * The id can be null and is passed through unchanged.
     */
    public final void loadProfileJob(Integer id) {
        w_2.w(
                c0_2.D(this),
                k0_2.b,
                new MultipleProfilesLoadJob(this, id, null),
                2
        );
    }

    /**
     * Every method here starts its own job. None waits for or cancels another, so overlapping
     * calls can finish in any order.
     */
    public final void loadProfiles() {
        w_2.w(
                c0_2.D(this),
                k0_2.b,
                new ProfilesLoader3(this, null),
                2
        );
    }

    public final void submitValueType(String type, String value) {
        // The argument order is reversed here: value comes first, then type.
        ValueTypeRequest valueTypeRequest = new ValueTypeRequest(value, type);
        w_2.w(
                c0_2.D(this),
                k0_2.b,
                new ProfileDetailsLoader(this, valueTypeRequest, null),
                2
        );
    }

    public final void submitPin(String pin) {
        PinOnlyRequest pinOnlyRequest = new PinOnlyRequest(pin);
        w_2.w(
                c0_2.D(this),
                k0_2.b,
                new MultipleProfilesContinuation(this, pinOnlyRequest, null),
                2
        );
    }

    public final void createProfile(String profileName, String avatarId, boolean flag) {
        // The argument order is reversed here: avatarId comes before profileName.
        ProfileCreateRequest profileCreateRequest = new ProfileCreateRequest(avatarId, profileName, flag);
        w_2.w(
                c0_2.D(this),
                k0_2.b,
                new ProfilesLoadTask(this, profileCreateRequest, null),
                2
        );
    }

    public final void updateProfileLock(String value, boolean flag) {
        // The value and flag are passed in the order received.
        ProfileLockRequest profileLockRequest = new ProfileLockRequest(value, flag);
        w_2.w(
                c0_2.D(this),
                k0_2.b,
                new ProfilesSyncTask(this, profileLockRequest, null),
                2
        );
    }
}
