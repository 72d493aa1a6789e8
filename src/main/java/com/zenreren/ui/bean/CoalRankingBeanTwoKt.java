package com.zenreren.ui.bean;

import android.os.Parcel;

import java.util.List;

import app.coal.sort.CoalSourceSorter;

public final class CoalRankingBeanTwoKt {
    /**
     * The parcel is never read; the list always comes from CoalSourceSorter's companion.
     */
    static final List<CoalSourceBean> readArrayList(Parcel parcel) {
        return CoalSourceSorter.Companion.getSources();
    }
}
