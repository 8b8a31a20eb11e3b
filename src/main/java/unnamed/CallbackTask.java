/*
 * Wraps one event code and its payload as a Runnable, so a later run() hands them to the
 * dispatcher's dispatchCallback.
 */
package unnamed;

class CallbackTask implements Runnable{

    final CallbackDispatcher target;

    final byte event;

    final Object data;

    CallbackTask(CallbackDispatcher target,byte event,Object data){
        this.target = target;
        this.event = event;
        this.data = data;
    }

    @Override
    public void run(){
        target.dispatchCallback(event, data);
    }

}
