/*
 * Defines a three-call Binder interface and both ends of it: a proxy that packs each call's
 * arguments into a Parcel and sends it to another process, and an abstract stub that unpacks them
 * and calls the concrete implementation. Callers get an object from asInterface, which returns the
 * local implementation when the binder lives in the same process and a proxy otherwise. Proxy
 * writes and stub reads must stay in the same order and use the same transaction codes, or
 * arguments land in the wrong parameters.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPlaybackService extends IInterface {
    boolean isHideLoadingScreen() throws RemoteException;
    void payEnd(boolean z, String str) throws RemoteException;
    void startActivity(String intent, String componentName, int flag, Bundle extras) throws RemoteException;

    abstract class PlaybackStub extends Binder implements IPlaybackService {
        /**
         * Derived from the interface's class name, so renaming or moving the interface changes the
         * token; both sides must see the same name or enforceInterface throws instead of
         * dispatching.
         */
        private static final String DESCRIPTOR = IPlaybackService.class.getName();
        /**
         * These values match the literals the proxy passes to transact and the cases in
         * onTransact; changing one without the others routes calls to the wrong method.
         */
        static final int TRANSACTION_startActivity = 1;
        static final int TRANSACTION_payEnd = 2;
        static final int TRANSACTION_isHideLoadingScreen = 3;

        public PlaybackStub() {
            // Registers this object under the descriptor so queryLocalInterface can find it when
            // caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IPlaybackService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test also covers null, so any binder without a matching local object
            // is wrapped in a proxy.
            if (iin == null || !(iin instanceof IPlaybackService)) {
                return new PlaybackProxy(obj);
            }
            return (IPlaybackService) iin;
        }

        private static class PlaybackProxy implements IPlaybackService {
            private IBinder mRemote;

            PlaybackProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public void startActivity(String arg1, String arg2, int arg3, Bundle arg4) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(PlaybackStub.DESCRIPTOR);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    data.writeInt(arg3);
                    // A leading 1 or 0 marks whether a Bundle follows, letting onTransact rebuild
                    // a null argument as null instead of reading a Bundle that was never written.
                    if (arg4 != null) {
                        data.writeInt(1);
                        arg4.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 makes the call wait for the reply; readException then rethrows any
                    // exception the remote side recorded in place of writeNoException.
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void payEnd(boolean arg1, String arg2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(PlaybackStub.DESCRIPTOR);
                    // Booleans travel as an int, 1 for true and 0 for false; the stub reads any
                    // nonzero value as true.
                    data.writeInt(arg1 ? 1 : 0);
                    data.writeString(arg2);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isHideLoadingScreen() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(PlaybackStub.DESCRIPTOR);
                    this.mRemote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    // The result int follows the exception header that readException has just
                    // consumed.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // A proxy's binder is the remote one it wraps, unlike the stub, which returns
                // itself.
                return this.mRemote;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the proxy's write order; Java evaluates them left to
                    // right, so the presence flag is read just before the optional Bundle.
                    startActivity(data.readString(), data.readString(), data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    payEnd(data.readInt() != 0, data.readString());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isHideLoadingScreen();
                    reply.writeNoException();
                    // The result is written after writeNoException so the proxy's readException
                    // consumes the header before it reads the int.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case 1598968902:
                    // interface descriptor query
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes not handled here go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
