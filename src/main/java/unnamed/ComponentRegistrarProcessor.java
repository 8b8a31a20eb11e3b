package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;
import com.google.firebase.components.Component.Builder;

public interface ComponentRegistrarProcessor {

  List<Builder<?>> processRegistrar(ComponentRegistrar component);

  /**
   * The default passes the registrar's components through unchanged.
   */
  ComponentRegistrarProcessor DEFAULT = ComponentRegistrar::getComponents;
}
