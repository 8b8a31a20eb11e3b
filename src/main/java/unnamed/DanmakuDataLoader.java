/*
 * Lazily created single loader that wraps danmaku input in a DataSource, replacing the previous
 * source on every load. getDataSource returns the last loaded source, or null before any load.
 */
package unnamed;

import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.IllegalDataException;

public class DanmakuDataLoader implements DanmakuLoader
{

    private static DanmakuDataLoader sInstance;
    private DataSource dataSource;

    private DanmakuDataLoader()
    {
    }

    @Override
    public DataSource getDataSource()
    {
        return dataSource;
    }

    public static DanmakuDataLoader instance()
    {
        if (sInstance == null)
        {
            sInstance = new DanmakuDataLoader();
        }
        return sInstance;
    }

    @Override
    public void load(InputStream in)
    {
        dataSource = new DataSource(in);
    }

    @Override
    public void load(String uri) throws IllegalDataException
    {
        // Any exception from building the source from a URI is rethrown as IllegalDataException;
        // dataSource then keeps its previous value, because the assignment never happens.
        try
        {
            dataSource = new DataSource(uri);
        } catch (Exception e)
        {
            throw new IllegalDataException(e);
        }
    }

}
