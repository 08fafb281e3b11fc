/*
 * Keeps one session id in a view's saved state: writeToParcel appends it after the parent's data,
 * and CREATOR rebuilds the object through the private constructor.
 */
package com.cyletix.lasting.legacy.saved_state

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class NextSessionSavedState : View.BaseSavedState {
    var sessionId: Int = 0

    constructor(superState: Parcelable) : super(superState)

    private constructor(parcel: Parcel) : super(parcel) {
        // The id is read after super(parcel) has consumed the parent's fields, mirroring the order
        // in writeToParcel; any other order would misread the id.
        sessionId = parcel.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(sessionId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NextSessionSavedState> = object : Parcelable.Creator<NextSessionSavedState> {

            override fun createFromParcel(`in`: Parcel): NextSessionSavedState {
                return NextSessionSavedState(`in`)
            }

            override fun newArray(size: Int): Array<NextSessionSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
