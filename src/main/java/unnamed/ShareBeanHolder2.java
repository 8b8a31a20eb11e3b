/*
 * Mutable wrapper around a single ShareBean, given in the constructor and replaceable with
 * setBean.
 */
package unnamed;

import com.pellato.test.Beans.ShareBean;

public class ShareBeanHolder2 {
    private ShareBean bean;

    public ShareBeanHolder2(ShareBean bean) {
        this.bean = bean;
    }

    public ShareBean getBean() {
        return bean;
    }

    public void setBean(ShareBean bean) {
        this.bean = bean;
    }
}
