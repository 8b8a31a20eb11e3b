package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ClassNamesKt {
    @Nullable
    public static final String getQualifiedOrSimpleName(@NotNull ClassDescriptor<?> classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "<this>");
        return classDescriptor.getQualifiedName();
    }
}
