/*
 * Holds a reference to one ShareBean, which the constructor sets and setBean replaces; getBean
 * returns it.
 */
package unnamed;

import com.pellato.test.Beans.ShareBean;

public class ShareInfoHolder {

    private ShareBean bean;

    public ShareInfoHolder(ShareBean shareBean) {
        this.bean = shareBean;
    }

    public ShareBean getBean() {
        return bean;
    }

    public void setBean(ShareBean shareBean) {
        this.bean = shareBean;
    }
}
