/*
 * Joins SQL selection clauses and their argument arrays into one combined filter.
 */
package unnamed;

import android.text.TextUtils;

@Deprecated
public final class SqlUtils {
   private SqlUtils() {
   }

   @Deprecated
   public static String concatenateWhere(String a, String b) {
      // A null or empty side returns the other unchanged. "a=1" and "b=2" give "(a=1) AND (b=2)",
      // and the parentheses keep an OR inside either part grouped.
      if (TextUtils.isEmpty(a)) {
         return b;
      } else if (TextUtils.isEmpty(b)) {
         return a;
      } else {
         StringBuilder sb = new StringBuilder();
         sb.append('(').append(a).append(") AND (").append(b).append(')');
         return sb.toString();
      }
   }

   @Deprecated
   public static String[] appendSelectionArgs(String[] originalValues, String[] newValues) {
      // With no original values, newValues itself is returned rather than a copy. Otherwise the
      // original arguments come first, matching the order of the joined clauses.
      if (originalValues != null && originalValues.length != 0) {
         String[] result = new String[originalValues.length + newValues.length];
         System.arraycopy(originalValues, 0, result, 0, originalValues.length);
         System.arraycopy(newValues, 0, result, originalValues.length, newValues.length);
         return result;
      } else {
         return newValues;
      }
   }
}
