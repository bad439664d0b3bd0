package com.selbeto.fenvivan.viewmodel;

import eb.w_2;

import app.coroutines.job.c0_2;
import app.coroutines.job.k0_2;

import java.util.List;

import app.viewmodel.jobs.PartnerRowsLoadContinuation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.ActiveWidget;

import app.network.ContentRepository;

public final class OttPartnerDetailRowsViewModel extends ViewModel {

    public List rows;
    public int offset;
    public boolean hasMore;
    public String watchPartnerId;
    public boolean isLoading;
    public final ContentRepository repository;
    /**
     * These start at 5 and 1 for every new instance.
     */
    public int pageSize = 5;
    public int pageNumber = 1;

    public OttPartnerDetailRowsViewModel(ContentRepository repository) {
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

    /**
     * Top 10, language, genre, provider and background-preview widgets get 50; every other type
     * gets 10. Matching is exact and case-sensitive, and a null type gets 10.
     */
    public static final int resolvePageSize(OttPartnerDetailRowsViewModel this$0, ActiveWidget widget) {
        return ("widget_top_10".equals(widget.getWidgetType()) || "widget_language".equals(widget.getWidgetType()) || "widget_genre".equals(widget.getWidgetType()) || "widget_provider".equals(widget.getWidgetType()) || "widget_with_bg_preview".equals(widget.getWidgetType())) ? 50 : 10;
    }

    public final void loadPartnerRows(String partnerIdentifier, String providerSubChannelSeoUrl, boolean flag) {
        w_2.w(
                c0_2.D(this),
                k0_2.b,
                new PartnerRowsLoadContinuation(this, partnerIdentifier, flag, providerSubChannelSeoUrl, null),
                2
        );
    }

    public final String getWatchPartnerId() {
        return watchPartnerId;
    }
}
