// Stand-in for the location SDK's positioning engine: there is no engine here, so it never has a location.
package unnamed;

import android.content.Context;

public class LocationEngine {

    public void init(Context context) {
    }

    public void destroy() {
    }

    public String fetchLocation(boolean refresh) {
        return null;
    }

    public byte[] fetchLocationData() {
        return null;
    }
}
