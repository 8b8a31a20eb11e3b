package unnamed;

/**
 * EventBus event: a course was bought.
 */
public class BuySuccessEvent {
    private final String courseId;

    public BuySuccessEvent(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseId() {
        return courseId;
    }
}
