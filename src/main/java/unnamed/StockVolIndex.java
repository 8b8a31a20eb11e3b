/*
 * Volume indicator whose vertical range starts at zero and grows to the largest bar volume passed
 * to computeMinMax. Toggling enable also logs the current call stack.
 */
package unnamed;

import android.util.Log;

/*
* 股票的成交量指标
*/
public class StockVolIndex extends IndicatorBase {
	public StockVolIndex() {
		// The no-argument form passes a height of 300 to the base class.
		super(300);
	}

	public StockVolIndex(int height) {
		super(height);
	}

	@Override
	public void computeMinMax(int stockIndex, StockBar bar) {
		setMinY(0F);
		// The maximum only ever rises here, so after bars of volume 500 and 200 it stays 500.
		if (bar.getVolume() > getMaxY()) {
			setMaxY(bar.getVolume());
		}
	}

	@Override
	public void setEnable(boolean enalbe) {
		super.setEnable(enalbe);
		Log.d("aldsnoansda", "enable:" + enalbe + ",StockVOLIndex:" + this + ",getStackTraceString:" + Log.getStackTraceString(new Throwable()));
	}
}
