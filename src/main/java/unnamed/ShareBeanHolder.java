/*
 * Mutable wrapper around one ShareBean, set at construction and replaceable later through setBean.
 */
package unnamed;

import com.pellato.test.Beans.ShareBean;

public class ShareBeanHolder {
    private ShareBean bean;

    public ShareBeanHolder(ShareBean bean) {
        this.bean = bean;
    }

    public ShareBean getBean() {
        return bean;
    }

    public void setBean(ShareBean bean) {
        this.bean = bean;
    }
}
