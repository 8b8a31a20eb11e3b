/*
 * Returns a class's qualified name, or its simple name when the qualified one is null; the result
 * is null when both are.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.reflect.KClass;

public final class ClassNamesKt {
    @Nullable
    public static final String getQualifiedOrSimpleName(@NotNull KClass<?> classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "<this>");
        return classDescriptor.getQualifiedName() != null ? classDescriptor.getQualifiedName() : classDescriptor.getSimpleName();
    }
}
