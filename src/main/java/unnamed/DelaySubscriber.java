/*
 * Replays upstream notifications on the worker: values and completion after the operator's delay,
 * errors at once. The three actions share the done flag, which stops delivery after completion or
 * an error.
 */
package unnamed;
import rx.Subscriber;

import rx.Scheduler;

class DelaySubscriber extends Subscriber{

    boolean done;

    final Scheduler.Worker worker;
    final Subscriber child;
    final DelayOperator operator;

    
    DelaySubscriber(DelayOperator operator, Subscriber subscriber,Scheduler.Worker worker,Subscriber child){
        // Sharing the subscriber's subscription list means unsubscribing the child also
        // unsubscribes this subscriber.
        super(subscriber);
        this.operator = operator;
        this.worker = worker;
        this.child = child;
    }

    @Override 
    public void onCompleted(){
        Scheduler.Worker w = worker;
        CompleteAction action = new CompleteAction(this);
        DelayOperator h = operator;
        w.schedule(action,h.delay,h.unit);
    }

    @Override 
    public void onError(Throwable throwable){
        // Scheduled with no delay, so an error can reach the child before values still waiting out
        // their delay; the done check then drops those values.
        worker.schedule(new ErrorAction(this, throwable));}

    @Override
    public void onNext(Object t){
        Scheduler.Worker w = worker;
        NextAction action = new NextAction(this, t);
        DelayOperator h = operator;
        w.schedule(action, h.delay, h.unit); }
    
}
