/*
 * Lets Joda-Time read a Long directly as milliseconds, both as an instant and as a duration.
 * INSTANCE is the shared converter.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.DurationConverter;
import org.joda.time.convert.InstantConverter;

class LongConverter extends AbstractConverter implements InstantConverter, ChronologyConverter, DurationConverter {
   static final LongConverter INSTANCE = new LongConverter();

   protected LongConverter() {
   }

   @Override
   public long getInstantMillis(Object instant, Chronology chrono) {
      // The chronology is ignored; an argument that is not a Long throws ClassCastException.
      return ((Long) instant).longValue();
   }

   @Override
   public long getDurationMillis(Object duration) {
      return ((Long) duration).longValue();
   }

   @Override
   public Class<?> getSupportedType() {
      return Long.class;
   }
}
