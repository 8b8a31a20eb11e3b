/*
 * Read access to a repeated list of protobuf Value entries: whole list, by index, count.
 */
package unnamed;

import com.google.protobuf.Value;

import java.util.List;

public interface ValueListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
   List<Value> getValuesList();

   Value getValues(int index);

   int getValuesCount();
}
