package com.selbeto.fenvivan.viewmodel;

import eb.w_2;

import app.coroutines.job.c0_2;
import app.coroutines.job.k0_2;

import java.util.List;

import app.viewmodel.jobs.PartnerRowsLoadContinuation;

import k1.d0_2;
import k1.t0_2;

import app.model.ActiveWidget;

import app.network.ContentRepository;

public final class OttPartnerDetailRowsViewModel extends t0_2 {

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
