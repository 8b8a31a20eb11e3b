package unnamed;

import com.pellato.test.Beans.ShareBean;

/**
 * EventBus event from the web page bridge carrying the ShareBean the page sent.
 */
public class ShareInfoImageEvent {
    private ShareBean bean;

    public ShareInfoImageEvent(ShareBean bean) {
        this.bean = bean;
    }

    public ShareBean getBean() {
        return bean;
    }
}
