/*
 * Reads the coroutine debug system property once, when the class is initialized, and exposes the
 * resulting flags and a shared id counter through static getters. The debug property accepts an
 * empty value, on, off or auto. Stack trace recovery is on only when debug is on and its own
 * property is not set to false. Every caller shares one AtomicLong counter, which resetCoroutineId
 * sets back to zero.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.concurrent.atomic.AtomicLong;
import kotlin.internal.InlineOnly;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlin.jvm.functions.Function0;

public final class CoroutineDebugKt {
   @NotNull
   public static final String DEBUG_PROPERTY_NAME = "kotlinx.coroutines.debug";
   @NotNull
   public static final String RECOVER_STACK_TRACES_PROPERTY_NAME = "kotlinx.coroutines.stacktrace.recovery";
   @NotNull
   public static final String AUTO_VALUE = "auto";
   @NotNull
   public static final String ON_VALUE = "on";
   @NotNull
   public static final String OFF_VALUE = "off";
   private static final boolean DEBUG_FLAG;
   private static final boolean RECOVER_STACK_TRACES_FLAG;
   private static final boolean ASSERTIONS_ENABLED_FLAG;
   @NotNull
   private static final AtomicLong COROUTINE_ID;

   static {
      // Fixed to false, so getASSERTIONS_ENABLED always returns false.
      ASSERTIONS_ENABLED_FLAG = false;
      String value = SystemPropsKt.systemProp("kotlinx.coroutines.debug");
      boolean debugEnabled;
      if (value != null) {
         switch(value) {
         // An empty value, as from -Dkotlinx.coroutines.debug with nothing after the name, counts
         // as on; auto resolves to off here.
         case "":
         case "on":
            debugEnabled = true;
            break;
         case "off":
         case "auto":
            debugEnabled = false;
            break;
         default:
            // Any other value makes class initialization fail, so every later use of this class
            // fails as well.
            throw new IllegalStateException(("System property 'kotlinx.coroutines.debug' has unrecognized value '"
                    + value + "'").toString());
         }
      } else {
         debugEnabled = false;
      }

      DEBUG_FLAG = debugEnabled;
      // Short-circuits, so the recovery property is read only when debug is on; when it is unset
      // it defaults to true.
      RECOVER_STACK_TRACES_FLAG = DEBUG_FLAG && SystemPropsKt.systemProp("kotlinx.coroutines.stacktrace.recovery", true);
      COROUTINE_ID = new AtomicLong(0L);
   }

   public static final boolean getASSERTIONS_ENABLED() {
      return ASSERTIONS_ENABLED_FLAG;
   }

   public static final boolean getDEBUG() {
      return DEBUG_FLAG;
   }

   public static final boolean getRECOVER_STACK_TRACES() {
      return RECOVER_STACK_TRACES_FLAG;
   }

   public static final void resetCoroutineId() {
      COROUTINE_ID.set(0L);
   }

   @NotNull
   public static final AtomicLong getCOROUTINE_ID() {
      return COROUTINE_ID;
   }

   @InlineOnly
   private static final void assert_(Function0<Boolean> value) {
   }
}
