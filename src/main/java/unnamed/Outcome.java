/*
 * Holds, in final fields set once by the constructor, an EventBus, an error, a value and an extra
 * object.
 */
package unnamed;
import org.greenrobot.eventbus.EventBus;

public final class Outcome {
	
	public final EventBus source;
    public final Throwable error;
    public final Object value;
    public final Object extra;

    public Outcome(EventBus source, Throwable error, Object value, Object extra) {
        this.source = source;
    	this.error = error;
        this.value = value;
        this.extra = extra;
    }

}
