package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentRegistrarProcessor {

  List<ComponentBuilder<?>> processRegistrar(ComponentRegistrar component);

  /**
   * The default passes the registrar's components through unchanged.
   */
  ComponentRegistrarProcessor DEFAULT = ComponentRegistrar::getComponents;
}
