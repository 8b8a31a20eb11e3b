/*
 * A Binder interface with five calls plus its IPC plumbing. Stub is the service-side base class:
 * onTransact unpacks each incoming transaction code, calls the matching method and writes the
 * reply. Proxy2 is the client side: it writes the arguments into a Parcel, sends them through
 * transact and reads the result back. asInterface chooses between the two, giving a same-process
 * caller the Stub object itself and a remote caller a Proxy2. Both ends must agree on DESCRIPTOR
 * and the transaction codes, since those alone tie a request to a method.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the payment service.
 */
public interface PaymentService extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements PaymentService {
        /**
         * The interface's fully qualified name. Each proxy call writes it as the interface token
         * and the stub checks it with enforceInterface, so moving or renaming the interface
         * changes it on both ends.
         */
        private static final String DESCRIPTOR = PaymentService.class.getName();
        /**
         * Codes follow declaration order from FIRST_CALL_TRANSACTION: test is FIRST+0 and
         * unregisterCallback is FIRST+4. Changing an offset breaks any peer built with the old
         * numbering.
         */
        static final int TRANSACTION_test = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_prePay = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_pay = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_unregisterCallback = (IBinder.FIRST_CALL_TRANSACTION + 4);

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into a PaymentService interface,
         * generating a proxy if needed.
         */
        public static PaymentService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Non-null only when the binder is a local object attached under this descriptor.
            // Calls on it then run directly, without parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof PaymentService) {
                return (PaymentService) iin;
            }
            // Otherwise the binder belongs to another process, and every call goes through a proxy
            // wrapping it.
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's descriptor query. Answering with
                // DESCRIPTOR lets a peer check which interface it holds.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_test: {
                    // Reads the token the proxy wrote first and throws SecurityException if it
                    // differs from DESCRIPTOR, so arguments are read only after this check passes.
                    data.enforceInterface(DESCRIPTOR);
                    String _result = test();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_prePay: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments must be read in the order the proxy wrote them; prePay sends a
                    // single string.
                    String _arg0 = data.readString();
                    String _result = prePay(_arg0);
                    // The no-exception header goes before the result, because the proxy calls
                    // readException before readString.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_pay: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _result = pay(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IPlaybackService _arg0;
                    // The callback arrives as a raw binder and is turned back into an
                    // IPlaybackService by that interface's own asInterface.
                    _arg0 = IPlaybackService.PlaybackStub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IPlaybackService _arg0;
                    _arg0 = IPlaybackService.PlaybackStub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy2 implements PaymentService {
            /**
             * The remote binder that every proxy call is sent through; asBinder hands it back.
             */
            private IBinder mRemote;

            Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void registerCallback(IPlaybackService cb) throws RemoteException {
                Parcel _data;
                Parcel _reply;
                // Both parcels come from the pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                _data = Parcel.obtain();
                _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder.
                    _data.writeStrongBinder((cb != null ? cb.asBinder() : null));
                    // Flags 0 makes this a synchronous call: transact blocks until the stub has
                    // filled _reply.
                    mRemote.transact(TRANSACTION_registerCallback, _data, _reply, 0);
                    // Rethrows here any exception the stub reported, and returns normally when the
                    // stub wrote writeNoException.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String test() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_test, _data, _reply, 0);
                    _reply.readException();
                    // The result is read inside try, before the finally block recycles _reply.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String prePay(String jsonOrder) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(jsonOrder);
                    mRemote.transact(TRANSACTION_prePay, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String pay(String jsonOrder) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(jsonOrder);
                    mRemote.transact(TRANSACTION_pay, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void unregisterCallback(IPlaybackService cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((cb != null ? cb.asBinder() : null));
                    mRemote.transact(TRANSACTION_unregisterCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Each method maps to one transaction code in Stub. RemoteException signals a failure of the
     * binder call itself.
     */
    void registerCallback(IPlaybackService cb) throws RemoteException;

    void unregisterCallback(IPlaybackService cb) throws RemoteException;

    String test() throws RemoteException;

    String prePay(String jsonOrder) throws RemoteException;

    String pay(String jsonOrder) throws RemoteException;
}
