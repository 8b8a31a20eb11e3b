/*
 * Represents the outcome of a channel operation as one untyped holder object. A plain value means
 * success, and a Failed instance means failure; its Closed subtype also carries an optional cause.
 * The static *_impl methods all take that raw holder, so results can travel as bare Objects and
 * are wrapped in a ChannelResult instance only through box_impl. The instance methods forward
 * their own holder to the same statics. Companion builds holders, and the query methods classify
 * them purely by instanceof checks, so a success value that is itself a Failed reads as a failure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.PublishedApi;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.InternalCoroutinesApi;

/**
 * A discriminated union of a channel operation success, or a failure.
 * Successfully received value is represented by a plain instance of type T,
 * while failures are represented by instances of {@link Failed} and {@link Closed}.
 */
@JvmInline
public final class ChannelResult<T> {
  @NotNull
  public static final Companion Companion = new Companion(null);

  // The single generic failure instance.
  @NotNull
  private static final Failed failed = new Failed();

  @Nullable
  private final Object holder;

  @PublishedApi
  private ChannelResult(Object holder) {
    this.holder = holder;
  }

  public static final ChannelResult box_impl(Object holder) {
    return new ChannelResult<>(holder);
  }

  @NotNull
  @PublishedApi
  public static <T> Object constructor_impl(@Nullable Object holder) {
    return holder;
  }

  /**
   * Equal only to another ChannelResult instance whose holder matches by null-safe equals; a raw
   * holder passed as other is never equal.
   */
  public static boolean equals_impl(Object holder, Object other) {
    if (!(other instanceof ChannelResult)) {
      return false;
    }
    if (!Intrinsics.areEqual(holder, ((ChannelResult) other).unbox_impl())) {
      return false;
    }
    return true;
  }

  /**
   * Compares two raw holders directly, null-safe, for callers that never boxed them.
   */
  public static final boolean equals_impl0(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  /** Returns the cause of a closed result, or null otherwise. */
  @Nullable
  public static final Throwable exceptionOrNull_impl(Object holder) {
    // Yields null both for non-Closed holders and for a Closed created with a null cause.
    boolean isClosed = holder instanceof Closed;
    Throwable none = null;
    Closed closed;
    if (isClosed) {
      closed = (Closed) holder;
    } else {
      closed = null;
    }
    return closed != null ? closed.cause : none;
  }

  @PublishedApi
  public static void getHolder$annotations() {}

  @Nullable
  public static final Object getOrNull_impl(Object holder) {
    return holder instanceof Failed ? null : holder;
  }

  /**
   * Success values are returned as is. A Closed with a cause rethrows that exact throwable, while
   * a plain Failed or a causeless Closed raises IllegalStateException naming the holder.
   */
  public static final Object getOrThrow_impl(Object holder) {
    try {
      if (!(holder instanceof Failed)) {
        return holder;
      }
      if (holder instanceof Closed) {
        Throwable cause = ((Closed) holder).cause;
        if (cause != null) {
          throw cause;
        }
      }
      throw new IllegalStateException(Intrinsics.stringPlus("Trying to call 'getOrThrow' on a failed channel result: ",
          holder).toString());
    } catch (Throwable thrown) {
      // Every throwable raised above, checked or not, leaves the method unchanged; the catch only
      // lets it pass without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  public static int hashCode_impl(Object holder) {
    // Null success values hash to 0.
    return holder == null ? 0 : holder.hashCode();
  }

  public static final boolean isClosed_impl(Object holder) {
    return holder instanceof Closed;
  }

  public static final boolean isFailure_impl(Object holder) {
    return holder instanceof Failed;
  }

  public static final boolean isSuccess_impl(Object holder) {
    return !(holder instanceof Failed);
  }

  @NotNull
  public static String toString_impl(Object holder) {
    // Closed prints as Closed(cause); any other holder, including null, is wrapped as Value(...).
    return holder instanceof Closed ? ((Closed) holder).toString() : "Value(" + holder + ")";
  }

  @Override
  public boolean equals(Object other) {
    return equals_impl(holder, other);
  }

  @Override
  public int hashCode() {
    return hashCode_impl(holder);
  }

  @Override
  @NotNull
  public String toString() {
    return toString_impl(holder);
  }

  public final Object unbox_impl() {
    return holder;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /** A failed channel operation. */
  public static class Failed {
    @Override
    @NotNull
    public String toString() {
      return "Failed";
    }
  }

  /** A failure caused by a closed channel, with an optional cause. */
  public static final class Closed extends Failed {
    @Nullable
    @JvmField
    public final Throwable cause;

    public Closed(@Nullable Throwable cause) {
      this.cause = cause;
    }

    /**
     * Two Closed failures are equal when their causes are equal or both null.
     */
    @Override
    public boolean equals(@Nullable Object other) {
      return other instanceof Closed && Intrinsics.areEqual(cause, ((Closed) other).cause);
    }

    @Override
    public int hashCode() {
      Throwable cause = this.cause;
      return cause == null ? 0 : cause.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
      return "Closed(" + cause + ")";
    }
  }

  @InternalCoroutinesApi
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    @InternalCoroutinesApi
    public final <E> Object closed_JP2dKIU(@Nullable Throwable cause) {
      // Each call allocates a fresh Closed, unlike failure(), which reuses the shared instance.
      return ChannelResult.constructor_impl(new Closed(cause));
    }

    @NotNull
    @InternalCoroutinesApi
    public final <E> Object failure_PtdJZtk() {
      return ChannelResult.constructor_impl(ChannelResult.failed);
    }

    @NotNull
    @InternalCoroutinesApi
    public final <E> Object success_JP2dKIU(E value) {
      // The value itself becomes the holder, so a null value is a successful null.
      return ChannelResult.constructor_impl(value);
    }

    private Companion() {}
  }
}
