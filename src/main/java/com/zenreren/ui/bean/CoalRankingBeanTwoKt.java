package com.zenreren.ui.bean;

import android.os.Parcel;

import java.util.List;

import app.coal.sort.CoalSourceSorter;

public final class CoalRankingBeanTwoKt {
    /**
     * The parcel is never read; the list always comes from the CoalSourceSorter object.
     */
    static final List<CoalSourceBean> readArrayList(Parcel parcel) {
        return CoalSourceSorter.INSTANCE.getSources();
    }
}
