/*
 * Declares an initialization check and access to the type's default message instance.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface MessageLiteOrBuilder {
   boolean isInitialized();

   MessageLite getDefaultInstanceForType();
}
