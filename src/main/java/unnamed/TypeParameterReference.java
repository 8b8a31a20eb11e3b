/*
 * Represents a type parameter by owner, name, variance and reified flag. Its upper bounds are set
 * once, or they default on first read to a single nullable Object type. Equality and hashing use
 * only owner and name, and text output comes from the shared Companion formatter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.reflect.KVariance;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SinceKotlin(version = "1.4")
@SourceDebugExtension("SMAP\nTypeParameterReference.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TypeParameterReference.kt\nkotlin/jvm/internal/TypeParameterReference\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,58:1\n1#2:59\n*E\n")
public final class TypeParameterReference implements KTypeParameter {
    @Nullable
    private final Object owner;
    @NotNull
    private final String name;
    @NotNull
    private final KVariance variance;
    private final boolean reified;
    /**
     * Volatile so a bounds list written by one thread is seen by others; null means not yet set.
     */
    @Nullable
    private volatile List<? extends KType> upperBounds;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public TypeParameterReference(@Nullable Object owner, @NotNull String name, @NotNull KVariance variance, boolean reified) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(variance, "variance");
        this.owner = owner;
        this.name = name;
        this.variance = variance;
        this.reified = reified;
    }

    @Override
    @NotNull
    public String getName() {
        return this.name;
    }

    @Override
    @NotNull
    public KVariance getVariance() {
        return this.variance;
    }

    @Override
    public boolean isReified() {
        return this.reified;
    }

    @Override
    @NotNull
    public List<KType> getUpperBounds() {
        // The field is read once into a local, so the null check and the return use the same list.
        List cached = this.upperBounds;
        if (cached == null) {
            // Without set bounds, a one-element list holding nullable Object is cached; after
            // that, setUpperBounds throws, so set bounds before the first read.
            List defaultBound = kotlin.collections.CollectionsKt.listOf(kotlin.jvm.internal.Reflection.nullableTypeOf(Object.class));
            this.upperBounds = defaultBound;
            cached = defaultBound;
        }

        return cached;
    }

    public final void setUpperBounds(@NotNull List<? extends KType> upperBounds) {
        Intrinsics.checkNotNullParameter(upperBounds, "upperBounds");
        // A second assignment throws. The message embeds toString, so for example an OUT parameter
        // named T reads "Upper bounds of type parameter 'out T' have already been initialized."
        if (this.upperBounds != null) {
            throw new IllegalStateException(("Upper bounds of type parameter '" + this + "' have already been initialized.").toString());
        } else {
            this.upperBounds = upperBounds;
        }
    }

    @Override
    @NotNull
    public String toString() {
        return Companion.toString(this);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Variance, reified flag and bounds play no part, so two references that differ only in
        // those are equal.
        return other instanceof TypeParameterReference && Intrinsics.areEqual(this.owner, ((TypeParameterReference)other).owner) && Intrinsics.areEqual(this.getName(), ((TypeParameterReference)other).getName());
    }

    @Override
    public int hashCode() {
        // With a null owner and name "T", this gives 0 * 31 + 84 = 84.
        return (this.owner != null ? this.owner.hashCode() : 0) * 31 + this.getName().hashCode();
    }

    public static final class Companion {
        /**
         * The marker overload just delegates to the private constructor, which holds no state.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final String toString(@NotNull KTypeParameter typeParameter) {
            Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
            StringBuilder builder = new StringBuilder();
            // IN adds "in " and OUT adds "out "; any other variance adds nothing, so an invariant
            // T prints as "T".
            switch (typeParameter.getVariance()) {
                case IN:
                    builder.append("in ");
                    break;
                case OUT:
                    builder.append("out ");
                    break;
                default:
                    break;
            }

            builder.append(typeParameter.getName());
            String result = builder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
            return result;
        }
    }
}
