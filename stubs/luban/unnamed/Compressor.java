// Stand-in for the Rx entry of the Luban image-compression library (get/load/putGear/asObservable), built on ImageCompressor.
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class Compressor {
    private final Context context;
    private final List<String> paths = new ArrayList<>();

    private Compressor(Context context) {
        this.context = context;
    }

    public static Compressor get(Context context) {
        return new Compressor(context);
    }

    public Compressor load(String path) {
        paths.add(path);
        return this;
    }

    public Compressor putGear(int gear) {
        return this;
    }

    /** Emits the compressed file of the first loaded path. */
    public Observable<File> asObservable() {
        return Observable.fromCallable(() -> ImageCompressor.with(context).get(paths.get(0)));
    }
}
