/*
 * Runtime-retained annotation that selects a Kotlin Android Extensions CacheImplementation,
 * defaulting to the HashMap-backed cache.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.android.extensions.CacheImplementation;

/**
 * 用于控制某个组件所使用的View Cache的方法
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewCacheStrategy {
    CacheImplementation cache() default CacheImplementation.HASH_MAP;
}
