/*
 * Receives sign-in results over Binder. onTransact checks the interface token, unpacks each
 * transaction's safe-parcel arguments according to the code, and writes an empty success reply.
 * For transaction 8 the ResolveAccountParcel is posted to the handler of the SignInCallbackClient
 * this object must be. Codes with no case return false.
 */
package signin.ipc;

import apiclient.SignInCallbackClient;

import delivery.ResultDelivery;

import connection.ConnectionResult;

import binder.SafeParcelHelper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInServiceStub extends Binder implements SignInServiceInterface, IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n3) throws RemoteException {
        boolean handled = true;
        // Codes above 0xFFFFFF are system transactions handled by Binder itself
        if (n <= 0xFFFFFF) {
            // enforceInterface consumes the descriptor token the caller wrote first and throws
            // SecurityException on a mismatch, so it must run before any argument is read.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        } else if (super.onTransact(n, parcel, parcel2, n3)) {
            return true;
        }
        switch (n) {
            case 3: {
                ConnectionResult connectionResult = (ConnectionResult) SafeParcelHelper.readParcelable(parcel, ConnectionResult.CREATOR);
                IntentResultParcel intentResult = (IntentResultParcel) SafeParcelHelper.readParcelable(parcel, IntentResultParcel.CREATOR);
                SafeParcelHelper.finishHeader(parcel);

                break;
            }

            case 4: {
                Status status = (Status) SafeParcelHelper.readParcelable(parcel, Status.CREATOR);
                SafeParcelHelper.finishHeader(parcel);

                break;
            }

            case 6: {
                Status status;
                status = (Status) SafeParcelHelper.readParcelable(parcel, Status.CREATOR);
                SafeParcelHelper.finishHeader(parcel);

                break;
            }

            case 7: {
                Status status = (Status) SafeParcelHelper.readParcelable(parcel, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) SafeParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                SafeParcelHelper.finishHeader(parcel);

                break;
            }
            case 8: {
                ResolveAccountParcel resolveAccount;
                resolveAccount = (ResolveAccountParcel) SafeParcelHelper.readParcelable(parcel, ResolveAccountParcel.CREATOR);
                SafeParcelHelper.finishHeader(parcel);
                // The cast needs the runtime object to be a SignInCallbackClient; any other
                // subclass fails here with ClassCastException after the arguments were already
                // read.
                SignInCallbackClient signInClient = (SignInCallbackClient) this;
                ResultDelivery delivery = new ResultDelivery(4, signInClient, resolveAccount, false);
                // Posting hands the result to the handler's thread, so onTransact returns and the
                // reply is written before the delivery runs.
                signInClient.handler.post(delivery);

                break;
            }
            case 9: {
                AccountListParcel accountList;
                accountList = (AccountListParcel) SafeParcelHelper.readParcelable(parcel, AccountListParcel.CREATOR);
                SafeParcelHelper.finishHeader(parcel);

                break;
            }

            default:
                // Returning false without writing a reply tells Binder the code is unknown.
                return false;
        }

        // Every handled code ends here with an empty success reply; handled is never changed, so
        // the result is always true.
        parcel2.writeNoException();
        return handled;
    }
}
