/*
 * Mutable holder for one ShareBean, set at construction and replaceable later through the setter.
 */
package unnamed;

import com.pellato.test.Beans.ShareBean;

public class ShareBeanHolder4 {
    private ShareBean bean;


    public ShareBeanHolder4(ShareBean bean) {
        this.bean = bean;
    }

    public ShareBean getBean() {
        return bean;
    }

    public void setBean(ShareBean bean) {
        this.bean = bean;
    }
}
