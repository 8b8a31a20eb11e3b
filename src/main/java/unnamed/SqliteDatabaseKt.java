/*
 * isInTransaction returns false for every database, and execSql always ends in an exception:
 * Kotlin's null check on sql runs first, then UnsupportedOperationException is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class SqliteDatabaseKt {
   public static boolean isInTransaction(SupportSQLiteDatabase database) {
      return false;
   }

   public static void execSql(SupportSQLiteDatabase database, @NotNull String sql, @SuppressLint({"ArrayReturn"}) @Nullable Object[] bindArgs) {
      // A null sql therefore fails here, before the unconditional throw.
      Intrinsics.checkNotNullParameter(sql, "sql");
      throw new UnsupportedOperationException();
   }
}
