/*
 * Carries one ranking group (two integer target values, a title, a count and its coal source list)
 * across Android Parcels. Scalars are written directly and the list as one serialized ArrayList.
 */
package com.zenreren.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class CoalRankingBeanTwo (
    val targetValue1: Int,//判断标识id
    val targetValue2: Int,//判断标识id
    val title: String,//热值等级
    val number: Int,//一口价数量
    val listData: List<CoalSourceBean>
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order (int, int, string, int, list); reordering either side
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt(),
        CoalRankingBeanTwoKt.readArrayList(parcel)
    )
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(targetValue1)
        parcel.writeInt(targetValue2)
        parcel.writeString(title)
        parcel.writeInt(number)
        // writeSerializable needs a Serializable value; copying into an ArrayList supplies one,
        // and each CoalSourceBean element is Serializable, so the whole list can be written.
        parcel.writeSerializable(ArrayList(listData))
    }

    /**
     * Android looks up this creator through the CREATOR name when rebuilding objects from a
     * Parcel; newArray only allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<CoalRankingBeanTwo> {
        override fun createFromParcel(parcel: Parcel): CoalRankingBeanTwo {
            return CoalRankingBeanTwo(parcel)
        }

        override fun newArray(size: Int): Array<CoalRankingBeanTwo?> {
            return arrayOfNulls(size)
        }
    }
}
