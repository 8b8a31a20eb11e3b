/*
 * Immutable holder that pairs a course id with its summary text; both are set in the constructor
 * and only read afterward.
 */
package unnamed;

public class CourseInfo {

    private String courseId;
    private String courseSummary;

    public CourseInfo(String courseId, String courseSummary) {
        this.courseId = courseId;
        this.courseSummary = courseSummary;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseSummary() {
        return courseSummary;
    }
}
