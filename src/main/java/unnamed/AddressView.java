package unnamed;

/**
 * 设置地址信息视图
 */
public interface AddressView {
	/**
	 * 获取省份名称
	 */
	public String getProvince();
	/**
	 * 获取城市名称
	 */
	public String getCity();
	/**
	 * 获取县区名称
	 */
	public String getArea();
	
	/**
	 * 对于没有县区信息的情况，隐藏县区视图
	 */
	public void hideArea();
	
}
