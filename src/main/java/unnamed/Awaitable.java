/*
 * Registers a Handler that is called with a Provider once the value becomes available.
 */
package unnamed;
import androidx.annotation.NonNull;
import com.google.firebase.inject.Provider;

public interface Awaitable<T>
{
	public interface Handler<T> 
	{
		@InheritedMemberMarker
		void handle(Provider<T> awaitable);
	}
	
	void whenAvailable(@NonNull Handler<T> callback);
}
