package unnamed;
import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Implemented by the classes which hold the annotations of the element.
 */
public interface AnnotationHolder {

    /**
     * The list of annotations of the element.
     */
    @NotNull
    List<Annotation> getAnnotations();
}
