/*
 * Mutable wrapper around a single ShareBean, set at construction and replaceable through its
 * setter.
 */
package unnamed;

import com.pellato.test.Beans.ShareBean;

public class ShareBeanHolder3 {

    private ShareBean bean;

    public ShareBeanHolder3(ShareBean bean) {

        this.bean = bean;
    }


    public ShareBean getBean() {
        return bean;
    }

    public void setBean(ShareBean bean) {
        this.bean = bean;
    }
}
