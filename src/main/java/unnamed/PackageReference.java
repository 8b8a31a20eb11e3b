/*
 * Describes a Kotlin package-level declaration container by its Java class and a module name, for
 * use without full Kotlin reflection. Members cannot be listed. Equality, hashing and the text
 * form all depend on the class alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

@SinceKotlin(version = "1.1")
public final class PackageReference implements ClassBasedDeclarationContainer {
    @NotNull
    private final Class<?> jClass;
    @NotNull
    private final String moduleName;

    public PackageReference(@NotNull Class<?> jClass, @NotNull String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof PackageReference && Intrinsics.areEqual(this.getJClass(), ((PackageReference) other).getJClass());
    }

    @Override
    @NotNull
    public Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    @NotNull
    public Collection<KCallable<?>> getMembers() {
        // Listing members always throws KotlinReflectionNotSupportedError.
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public int hashCode() {
        return this.getJClass().hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return this.getJClass().toString() + " (Kotlin reflection is not available)";
    }
}
