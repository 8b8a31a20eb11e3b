/*
 * Holds one TA-Lib candle setting: a candle setting type, a range type, an averaging period and a
 * factor. An instance can be built from values, copied with the copy constructor, or overwritten
 * in place with CopyFrom.
 */
package unnamed;

import com.tictactec.ta.lib.CandleSettingType;
import com.tictactec.ta.lib.RangeType;

public class CandleSetting {
    CandleSettingType candleSettingType;
    RangeType rangeType;
    int avgPeriod;
        double factor;

            public CandleSetting( CandleSettingType _candleSettingType, RangeType _rangeType, int _avgPeriod, double _factor)
    {
        candleSettingType = _candleSettingType;
        rangeType = _rangeType;
        avgPeriod = _avgPeriod;
        factor = _factor;
    }

    /**
     * Overwrites all four fields of this instance, unlike the copy constructor, which makes a new
     * one; a null other throws NullPointerException.
     */
    public void CopyFrom(CandleSetting other) {
        this.candleSettingType = other.candleSettingType;
        this.rangeType = other.rangeType;
        this.avgPeriod = other.avgPeriod;
        this.factor = other.factor;
    }

            public CandleSetting( CandleSetting other)
    {
        candleSettingType = other.candleSettingType;
        rangeType = other.rangeType;
        avgPeriod = other.avgPeriod;
        factor = other.factor;
    }
}
