/*
 * Packs a status int, a ConnectionResult and an AccountInfo into a Parcel as safe-parcel fields 1,
 * 2 and 3; SignInServiceStub reads it back through CREATOR for transaction 8.
 */
package signin.ipc;

import account.AccountInfo;

import connection.ConnectionResult;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import serialization.ParcelWriter;

import parcelable.AbstractSafeParcelable;

public final class ResolveAccountParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountParcel> CREATOR = new ParcelCreator(11);
    public final AccountInfo accountInfo;
    public final ConnectionResult connectionResult;
    public final int statusCode;

    public ResolveAccountParcel(int status, ConnectionResult result, AccountInfo accountInfo) {
        this.statusCode = status;
        this.connectionResult = result;
        this.accountInfo = accountInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be handed to finishObjectHeader after every field is
        // written so the object is closed. The flags argument is passed on to both nested
        // parcelables.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        ParcelWriter.writeParcelable(parcel, 2, this.connectionResult, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.accountInfo, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
