package com.zenreren.ui.bean;

import android.os.Parcel;

import java.util.List;

public final class CoalRankingBeanTwoKt {
    /**
     * Reads the coal sources that writeToParcel writes after the four plain fields.
     */
    @SuppressWarnings("unchecked")
    static final List<CoalSourceBean> readArrayList(Parcel parcel) {
        return (List<CoalSourceBean>) parcel.readSerializable();
    }
}
