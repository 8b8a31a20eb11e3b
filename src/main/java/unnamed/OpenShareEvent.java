package unnamed;

import com.pellato.test.Beans.ShareBean;

/**
 * EventBus event from the web page bridge carrying the ShareBean the page sent.
 */
public class OpenShareEvent {
    private ShareBean bean;

    public OpenShareEvent(ShareBean bean) {
        this.bean = bean;
    }

    public ShareBean getBean() {
        return bean;
    }
}
