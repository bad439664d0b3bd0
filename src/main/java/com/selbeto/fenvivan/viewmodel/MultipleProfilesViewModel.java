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

import k1.d0_2;
import k1.t0_2;

import app.model2.PinOnlyRequest;
import app.model2.ProfileCreateRequest;
import app.model2.ProfileLockRequest;
import app.model2.ValueTypeRequest;

import app.network.ProfileRepository;

public final class MultipleProfilesViewModel extends t0_2 {

    public final ProfileRepository repository;

    public MultipleProfilesViewModel(ProfileRepository repository) {
        this.repository = repository;
    }

    public final d0_2 data1 = new d0_2();
    public final d0_2 data2 = new d0_2();
    public final d0_2 data3 = new d0_2();
    public final d0_2 data4 = new d0_2();
    public final d0_2 data5 = new d0_2();
    public final d0_2 data6 = new d0_2();
    public final d0_2 data7 = new d0_2();
    public final d0_2 data8 = new d0_2();
    public final d0_2 data9 = new d0_2();
    public final d0_2 data10 = new d0_2();
    public final d0_2 data11 = new d0_2();
    public final d0_2 data12 = new d0_2();
    public final d0_2 data13 = new d0_2();
    public final d0_2 data14 = new d0_2();
    public final d0_2 data15 = new d0_2();
    public final d0_2 data16 = new d0_2();
    public final d0_2 data17 = new d0_2();
    public final d0_2 data18 = new d0_2();
    public final d0_2 data19 = new d0_2();
    public final d0_2 data20 = new d0_2();
    public final d0_2 data21 = new d0_2();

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
