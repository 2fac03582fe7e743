/*
 * Packs two ints and an Intent into a Parcel as safe-parcel fields 1 to 3.
 */
package signin.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import serialization.ParcelWriter;

import parcelable.AbstractSafeParcelable;

public final class IntentResultParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntentResultParcel> CREATOR = new ParcelCreator(9);
    public final Intent data;
    public final int resultCode;
    public final int requestCode;

    /**
     * The first argument goes to resultCode and is written as field 1; the second goes to
     * requestCode and is written as field 2.
     */
    public IntentResultParcel(int code, int result, Intent data) {
        this.resultCode = code;
        this.requestCode = result;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each int is preceded by a header with its field id and size 4, the byte length of an
        // int.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.requestCode);
        ParcelWriter.writeParcelable(parcel, 3, this.data, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
