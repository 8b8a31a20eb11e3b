/*
 * Describes list items that say whether they are headers and which view type they use. Negative
 * constants are reserved for header and footer types.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface HeaderItem extends ItemTypeProvider {
    boolean isHeader();

    @Override
    int getItemType();

    final class Types {
        public static final int TYPE_HEADER = -100;
        public static final int TYPE_FOOTER = -99;

        static final Types INSTANCE = new Types();

        private Types() {
        }
    }

    /**
     * These copy the Types constants, and itemTypes exposes its single shared instance.
     */
    int TYPE_HEADER = Types.TYPE_HEADER;
    int TYPE_FOOTER = Types.TYPE_FOOTER;

    @NotNull Types itemTypes = Types.INSTANCE;
}
