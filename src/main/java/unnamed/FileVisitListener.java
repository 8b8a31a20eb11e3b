/*
 * Declares callback registration for a file-tree walk. Each method takes a two-argument function
 * of a path and either its attributes or an IOException, and that function returns the
 * FileVisitResult that decides how the walk continues.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.7")
@kotlin.io.path.ExperimentalPathApi
public interface FileVisitListener {
    void onPostVisitDirectory(@NotNull BinaryFunction2<? super Path, ? super IOException, ? extends FileVisitResult> function);

    void onPreVisitDirectory(@NotNull BinaryFunction2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function);

    void onVisitFile(@NotNull BinaryFunction2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function);

    void onVisitFileFailed(@NotNull BinaryFunction2<? super Path, ? super IOException, ? extends FileVisitResult> function);
}
