package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl;
import kotlin.internal.InlineOnly;
import kotlin.jvm.JvmName;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Snapshot of a coroutine's debug state, copied from a {@link DebugCoroutineInfoImpl}.
 */
@InlineOnly
public final class CoroutineInfoSnapshot {
	/**
	 * Every field is final and set once in the constructor, so a snapshot keeps the values read at
	 * creation time.
	 */
	private final long sequenceNumber;
	@NotNull
	private final List<StackTraceElement> creationStackTrace;
	@NotNull
	private final CoroutineContext context;
	@NotNull
	private final String state;
	@Nullable
	private final Thread lastObservedThread;
	@Nullable
	private final CoroutineStackFrame lastObservedFrame;
	@Nullable
	private final CoroutineStackFrame creationStackBottom;
	@NotNull
	private final List<StackTraceElement> lastObservedStackTrace;
	
	@NotNull
	public final CoroutineContext getContext()
	{
		return this.context;
	}
	
	@Nullable
	public final CoroutineStackFrame getCreationStackBottom()
	{
		return this.creationStackBottom;
	}
	
	public final long getSequenceNumber()
	{
		return this.sequenceNumber;
	}
	
	@NotNull
	public final List<StackTraceElement> getCreationStackTrace()
	{
		return this.creationStackTrace;
	}
	
	@NotNull
	public final String getState()
	{
		return this.state;
	}
	
	@Nullable
	public final Thread getLastObservedThread()
	{
		return this.lastObservedThread;
	}
	
	@Nullable
	public final CoroutineStackFrame getLastObservedFrame()
	{
		return this.lastObservedFrame;
	}
	
	/**
	 * JvmName keeps the JVM method name lastObservedStackTrace instead of a get-prefixed getter
	 * name.
	 */
	@NotNull
	@JvmName(name = "lastObservedStackTrace")
	public final List<StackTraceElement> lastObservedStackTrace()
	{
		return this.lastObservedStackTrace;
	}
	
	/**
	 * Values and references are read from info only here, so later reassignment of info's fields
	 * is not reflected.
	 */
	public CoroutineInfoSnapshot(@NotNull DebugCoroutineInfoImpl info, @NotNull CoroutineContext context)
	{
		super();
		// The context comes from the argument, not from info.
		this.context = context;
		this.creationStackBottom = info.getCreationStackBottom();
		this.sequenceNumber = info.sequenceNumber;
		this.creationStackTrace = info.getCreationStackTrace();
		this.state = info.getState();
		this.lastObservedThread = info.lastObservedThread;
		// Java reaches Kotlin internal members through this module-suffixed mangled name.
		this.lastObservedFrame = info.getLastObservedFrame$kotlinx_coroutines_core();
		this.lastObservedStackTrace = info.lastObservedStackTrace();
	}
}
