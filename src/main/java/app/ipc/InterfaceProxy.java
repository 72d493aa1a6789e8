/*
 * Client-side base for binder proxies: it holds the remote binder and the interface descriptor,
 * builds request parcels stamped with that descriptor, and sends them in one of three modes. A
 * caller gets a parcel from newRequestParcel, writes arguments into it, then passes it to
 * transactForReply, transactVoid or transactOneway. Each of these recycles the request parcel, so
 * the caller must not touch it afterward. Only transactForReply hands back a reply parcel, and
 * recycling it is then left to the caller.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base implementation for AIDL-style client proxies.
 */
public abstract class InterfaceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public InterfaceProxy(IBinder binder, String descriptor) {
        this.remote = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The receiving InterfaceStub checks this token with enforceInterface for codes at or
        // below LAST_CALL_TRANSACTION, so every request must start with it.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    // Sends the given transaction code and returns the reply.
    public final Parcel transactForReply(int transactionCode, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactionCode, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, so a
            // remote failure surfaces here as an exception rather than as reply data.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException error) {
            // On failure the reply is recycled here because the caller never receives it. On
            // success it is returned instead and the caller owns it.
            reply.recycle();
            throw error;
        } finally {
            data.recycle();
        }
    }

    public final void transactVoid(int transactionCode, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactionCode, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    // Sends the given transaction code as a one-way call.
    public final void transactOneway(int transactionCode, Parcel data) {
        try {
            try {
                // A one-way call gets no reply, so null is passed as the reply and transact does
                // not wait for the remote side to finish.
                remote.transact(transactionCode, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        } catch (Throwable error) {
            // transact declares the checked RemoteException. sneakyThrow rethrows it unchanged so
            // this method need not declare it, and the throw form keeps the compiler satisfied
            // because sneakyThrow never returns.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable propagates
        // as is. The RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
