/*
 * Makes each answer entry parcelable by writing only its constant name and looking it up again
 * with valueOf on read, so the name, not the ordinal, is what crosses the parcel.
 */
package app.brinelix

import android.os.Parcel
import android.os.Parcelable
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType

enum class BrinelixAnswer(val data: BrinelixAnswerType, val nameResId: Int) : Parcelable {

    /* Enum entries */
    OK(BrinelixAnswerType.OK, 2131755329),
    ANOMALY(BrinelixAnswerType.ANOMALY, 2131755346);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrinelixAnswer> {
            // A null string in the parcel throws at the !! before valueOf runs, and a name with no
            // matching entry makes valueOf throw.
            override fun createFromParcel(source: Parcel): BrinelixAnswer =
                valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<BrinelixAnswer?> = arrayOfNulls(size)
        }
    }
}
