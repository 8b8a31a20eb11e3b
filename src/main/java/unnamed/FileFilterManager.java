package unnamed;

import java.util.List;

/**
 * 管理一组文件过滤器。
 */
public interface FileFilterManager {

    /**
     * 添加文件过滤器。
     *
     * @param filter 要添加的过滤器。
     */
    public void addFileFilter(final FileAndNameFilter filter);

    /**
     * 列出所有文件过滤器。
     */
    public List<FileAndNameFilter> getFileFilters();

    /**
     * 删除文件过滤器。
     *
     * @param filter 要删除的过滤器。
     */
    public boolean removeFileFilter(final FileAndNameFilter filter);

    /**
     * 设置文件过滤器。
     *
     * @param fileFilterList 要使用的过滤器列表。
     */
    public void setFileFilters(final List<FileAndNameFilter> fileFilterList);
}
