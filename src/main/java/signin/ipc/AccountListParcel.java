/*
 * Carries an account name and a list of scopes across a Parcel, writing them as safe-parcel fields
 * 1 (list) and 2 (name) inside one object header.
 */
package signin.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import serialization.ParcelWriter;

import parcelable.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class AccountListParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountListParcel> CREATOR = new ParcelCreator(10);
    public final List scopes;
    public final String accountName;

    /**
     * Arguments come as name then list, the reverse of the field ids written below.
     */
    public AccountListParcel(String s, ArrayList arrayList) {
        this.scopes = arrayList;
        this.accountName = s;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int c = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, this.scopes);
        ParcelWriter.writeString(parcel, 2, this.accountName);
        ParcelWriter.finishObjectHeader(parcel, c);
    }
}
