/*
 * Reads a text asset of whitespace-separated two-column lines into a map when constructed, and
 * mapping() returns that map. The key is the second column and the value is the first column split
 * on apostrophes. Subclasses choose the file through getAssetName(). The constructor calls it
 * before any subclass field is assigned, so it must not read such fields.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public abstract class AssetMappingLoader extends PinyinDictionaryBase {
    final Map<String, String[]> table;
    final Context context;

    public AssetMappingLoader(Context context) {
        this.context = context.getApplicationContext();
        this.table = new HashMap<>();
        this.init();
    }

    private void init() {
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new InputStreamReader(this.context.getAssets().open(this.getAssetName())));

            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\\s+");

                // Lines with any other column count are skipped. For example "ni'hao X" stores X →
                // ["ni", "hao"], and a later line with key X replaces it.
                if (parts != null && parts.length == 2) {
                    String key = parts[0];
                    String[] syllables = key.split("'");
                    this.table.put(parts[1], syllables);
                }
            }
        } catch (IOException e) {
            // A read failure leaves the map with whatever was loaded so far, and construction
            // still completes.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    @Override
    public Map<String, String[]> mapping() {
        return this.table;
    }

    protected abstract String getAssetName();
}
