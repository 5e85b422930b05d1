/*
 * Base record for a map limit entry, passed between Android components as a Parcelable. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR rebuilds
 * instances through it. mergedList and polygon are not written, so they come back empty after
 * unparceling. Subclass fields are not written either, and CREATOR always returns a plain
 * BaseLimitInfo.
 */
package com.zalvonix.map.bean.info

import android.os.Parcel
import android.os.Parcelable

import com.baidu.mapapi.model.LatLng

open class BaseLimitInfo() : Parcelable {
    var mergedList: MutableList<BaseLimitInfo> = arrayListOf()
    var title: String = ""
    /**
     * Being lateinit, center makes writeToParcel throw UninitializedPropertyAccessException if it
     * was never set.
     */
    lateinit var center: LatLng
    var polygon: MutableList<LatLng> = arrayListOf()
    var type = -1
    var day: String = ""
    var time: String = ""
    var showTime: String = ""//需要显示的时间
    var advice: String = ""
    var carProv: String = ""
    var carLetter: String = ""
    var id: Int = 0
    var announceId: Int = 0//公告id
    var likeCount: Int = 0
    var unLikeCount: Int = 0
    var commentCount: Int = 0
    var max_distinct: Int = 0//需要合并的最远距离 同type

    /**
     * The read order must match writeToParcel field for field, so a new field has to go at the
     * same position in both.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // readString may return null, and toString then turns it into the text "null" rather than
        // an empty string.
        title = parcel.readString().toString()
        // The non-null assertion throws if no LatLng was written.
        center = parcel.readParcelable(LatLng::class.java.classLoader)!!
        type = parcel.readInt()
        day = parcel.readString().toString()
        time = parcel.readString().toString()
        showTime = parcel.readString().toString()
        advice = parcel.readString().toString()
        announceId = parcel.readInt()
        likeCount = parcel.readInt()
        unLikeCount = parcel.readInt()
        commentCount = parcel.readInt()
        max_distinct = parcel.readInt()
        carProv = parcel.readString().toString()
        carLetter = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeParcelable(center, flags)
        parcel.writeInt(type)
        parcel.writeString(day)
        parcel.writeString(time)
        parcel.writeString(showTime)
        parcel.writeString(advice)
        parcel.writeInt(announceId)
        parcel.writeInt(likeCount)
        parcel.writeInt(unLikeCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(max_distinct)
        parcel.writeString(carProv)
        parcel.writeString(carLetter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseLimitInfo> {
        override fun createFromParcel(parcel: Parcel): BaseLimitInfo {
            return BaseLimitInfo(parcel)
        }

        override fun newArray(size: Int): Array<BaseLimitInfo?> {
            return arrayOfNulls(size)
        }
    }
}
