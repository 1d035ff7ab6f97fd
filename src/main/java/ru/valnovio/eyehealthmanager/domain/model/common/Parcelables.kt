/*
 * Gives model classes Parcelable support without per-class code. ValueParcelable writes a list of
 * values with Parcel.writeValue, enums implementing ParcelableEnum write their entry name, and
 * parcelableCreator or enumCreator builds the matching CREATOR. Writing and reading are tied only
 * by position and type, so each class's parcelValues and its CREATOR's readAny calls must agree in
 * count and order.
 */
package ru.valnovio.eyehealthmanager.domain.model.common

import android.os.Parcel
import android.os.Parcelable

/**
 * A Parcelable enum writes only its entry name, as app.brinelix.BrinelixAnswer does; its CREATOR
 * comes from [enumCreator].
 */
interface ParcelableEnum : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The cast throws ClassCastException if anything other than an enum implements this
        // interface.
        dest.writeString((this as Enum<*>).name)
    }
}

/**
 * A Parcelable whose parcel is its [parcelValues], each written with Parcel.writeValue; its CREATOR
 * reads them back in the same order with [readAny].
 */
interface ValueParcelable : Parcelable {
    fun parcelValues(): List<Any?>

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        parcelValues().forEach(dest::writeValue)
    }
}

/**
 * Reified T lets arrayOfNulls build an array of the real element type, which newArray must return.
 */
inline fun <reified T> parcelableCreator(crossinline read: (Parcel) -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = read(source)

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }

/**
 * Throws if the string is null or matches no entry name.
 */
inline fun <reified T : Enum<T>> enumCreator(): Parcelable.Creator<T> =
    parcelableCreator { enumValueOf<T>(it.readString()!!) }

/**
 * Reads a value written with Parcel.writeValue.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Parcel.readAny(): T = readValue(ParcelableEnum::class.java.classLoader) as T
