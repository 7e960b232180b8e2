package com.ixbelio.android.model.fitnessProgram.allChallenges

import android.os.Parcel
import android.os.Parcelable

data class Task(
    val isCompleted: Boolean,
    val challengeExpired:Boolean?=false,
    val taskData: TaskData?,
    val taskDescription: String,
    val taskName: String,
    val taskType: String,
    val showProgressCard:Boolean?=false,
    val redirectUrl:String?,
    val verticalId: Int?=-1,
    val albumId:Int
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable field is preceded
     * by an int flag: 0 means null and no value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else TaskData.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
        )

    /**
     * Any added field must be written and read at the same position, or every later field is
     * misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(if (isCompleted) 1 else 0)
        if(challengeExpired==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (challengeExpired) 1 else 0)
        }
        if(taskData==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            taskData.writeToParcel(parcel, flags)
        }
        parcel.writeString(taskDescription)
        parcel.writeString(taskName)
        parcel.writeString(taskType)
        if(showProgressCard==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (showProgressCard) 1 else 0)
        }
        parcel.writeString(redirectUrl)
        if(verticalId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(verticalId)
        }
        parcel.writeInt(albumId)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            return Task(parcel)
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }
}
