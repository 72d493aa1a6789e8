/*
 * Server-side base for binder stubs. The constructor registers this object under the descriptor,
 * and onTransact routes each incoming call to the subclass's handleTransaction after checking the
 * descriptor token for application codes.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base implementation for AIDL-style server stubs.
 */
public abstract class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean custom;
        // Codes above LAST_CALL_TRANSACTION are system transactions that Binder handles first.
        // Only the ones it declines reach handleTransaction, and they do so without a descriptor
        // check.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            custom = super.onTransact(code, data, reply, flags);
            if (custom) return true;
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply, flags);
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags);
}
