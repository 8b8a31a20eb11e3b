/*
 * A Parcelable holder carries one screenshot's name, path, size, width, height, mineType and add
 * time. writeToParcel and the Parcel constructor must use the same field order and types. The
 * CREATOR companion lets Android rebuild instances from a Parcel.
 */
package com.pellato.test.utils.screenshot

import android.os.Parcel
import android.os.Parcelable

class ScreentShotInfo(

    var name:String? =null,
    var path:String? =null,
    var size:Long  =0,
    var width:Int  = 0,
    var height:Int  = 0,
    var mineType:String? =null,
    var addTime:Long = 0

):Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change must be made to
     * both together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong()
    )

    override fun toString(): String {
        return "ScreentShotInfo(name=$name, path=$path, size=$size, width=$width, height=$height, mineType=$mineType, addTime=$addTime)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeLong(size)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(mineType)
        parcel.writeLong(addTime)
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    /**
     * The companion is named CREATOR so Android's Parcelable lookup finds it as the static CREATOR
     * field.
     */
    companion object CREATOR :Parcelable.Creator<ScreentShotInfo>{
        override fun createFromParcel(parcel: Parcel) = ScreentShotInfo(parcel)

        override fun newArray(size: Int): Array<ScreentShotInfo?> {
            return arrayOfNulls(size)
        }

    }

}
