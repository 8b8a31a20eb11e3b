package unnamed;

import anetwork.channel.statist.StatisticData;

/**
 * 网络请求回调
 */
public class NetworkCallbacks2 {
	/**
	 * 响应信息
	 */
	public interface ResponseInfo {
		/**
		 * 获取http响应代码
		 * 
		 * @return http响应代码
		 */
		public int getHttpCode();

		/**
		 * 获取http错误描述信息
		 * 
		 * @return 错误描述信息
		 */
		public String getDesc();

		/**
		 * 统计数据
		 */
		public StatisticData getStatisticData();
	}

	/**
	 * 进度信息
	 */
	public interface ProgressInfo {
		/**
		 * 第N个块
		 * 
		 * @return 第N个块
		 */
		public int getIndex();

		/**
		 * 完成情况
		 * 
		 * @return 完成情况
		 */
		public int getSize();

		/**
		 * 全部内容大小
		 * 
		 * @return 全部内容大小
		 */
		public int getTotal();

		/**
		 * 返回的数据
		 * 
		 * @return 返回的数据
		 */
		public byte[] getBytedata();

		/**
		 * 此次返回的描述
		 */
		public String getDesc();
	}
}
