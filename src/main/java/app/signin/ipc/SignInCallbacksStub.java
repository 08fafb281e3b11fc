/*
 * Receives calls on Google Play services' sign-in callback interface over Binder. onTransact
 * checks the interface token, reads each call's Parcelable arguments and writes an empty success
 * reply for each code it knows. It turns only the SignInResponse call into work on another thread.
 * The instance must also be a SignInService, and for code 8 a SignInHandler, because onTransact
 * casts this to both.
 */
package app.signin.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import dispatch.SignInCallbackRunnable;

import signin.SignInAccountRequest;
import signin.SignInRequest;
import signin.SignInResponse;
import signin.SignInService;

import common.ConnectionMetadata;

import client.SignInHandler;

/**
 * Binder stub for the {@code ISignInCallbacks} interface. Every incoming call has its
 * arguments read; only the sign-in completion call (code 8) is passed on, posted to the
 * handler's thread.
 */
public class SignInCallbacksStub extends Binder implements IInterface {

    /**
     * Registering the descriptor makes queryLocalInterface return this object for in-process
     * callers. It also gives getInterfaceDescriptor the string that enforceInterface checks below.
     */
    public SignInCallbacksStub() {
        this.attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder
    asBinder() {
        // The stub is its own binder, so this same object is what the remote side receives.
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code > 16777215) { // above IBinder.LAST_CALL_TRANSACTION: Binder's own codes
            // Framework codes, such as interface and dump requests, go to Binder first. If Binder
            // declines one, it falls through to the switch, whose default returns false.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's token does not match
            // this descriptor, so a mismatched call stops before any argument is read.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        SignInService thiz = (SignInService) this;
        switch (code) {
            case 3: {
                // Each case reads its Parcelables in the order the caller wrote them and then
                // calls checkNoDataRemaining before any reply is written.
                ConnectionMetadata param = (ConnectionMetadata) ParcelReader.readParcelable(data, ConnectionMetadata.CREATOR);
                SignInRequest param2 = (SignInRequest) ParcelReader.readParcelable(data, SignInRequest.CREATOR);
                ParcelReader.checkNoDataRemaining(data);
                break;
            }
            case 4: {
                Status paramStatus = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkNoDataRemaining(data);
                break;
            }
            case 6: {
                Status paramStatus = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.checkNoDataRemaining(data);
                break;
            }
            case 7: {
                Status paramStatus = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.readParcelable(data, GoogleSignInAccount.CREATOR);
                ParcelReader.checkNoDataRemaining(data);
                break;
            }
            case 8: {
                SignInResponse paramSignInResponse = (SignInResponse) ParcelReader.readParcelable(data, SignInResponse.CREATOR);
                ParcelReader.checkNoDataRemaining(data);
                SignInHandler signInHandler = (SignInHandler) thiz;
                // The response is wrapped together with the handler and posted, so onTransact
                // returns without waiting for it to be processed.
                SignInCallbackRunnable runnable = new SignInCallbackRunnable(signInHandler, paramSignInResponse, 4);
                signInHandler.handler.post(runnable);
                break;
            }
            case 9: {
                SignInAccountRequest param = (SignInAccountRequest) ParcelReader.readParcelable(data, SignInAccountRequest.CREATOR);
                ParcelReader.checkNoDataRemaining(data);
                break;
            }
            default: {
                return false;
            }
        }

        // writeNoException writes the status header that the caller's readException expects. Every
        // handled code reaches it, while unknown codes return false without a reply.
        reply.writeNoException();
        return true;
    }
}
