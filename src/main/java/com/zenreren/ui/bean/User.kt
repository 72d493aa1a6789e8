package com.zenreren.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A user as the server sends it: the logged-in user's info (UserBean.data) and the agent users of
 * AgentUserBean.userList.
 */
data class User(
    val id: Int,
    val fullName: String?,
    val account: String?,
    val headPicture: String?,
    val shareCode: String?,
    val recommendFlag: String?,
    val companyName: String?,
    val companyId: Int,
    val vipExpireDate: Long
) : Parcelable {
    // AgentUserActivity hands the agent list to AgentUserCocalActivity as a Parcelable extra.
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id); parcel.writeString(fullName); parcel.writeString(account); parcel.writeString(headPicture)
        parcel.writeString(shareCode); parcel.writeString(recommendFlag); parcel.writeString(companyName)
        parcel.writeInt(companyId); parcel.writeLong(vipExpireDate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel) = User(parcel)
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
