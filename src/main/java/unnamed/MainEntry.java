/*
 * Defines an empty main entry point; running it does nothing.
 */
package unnamed;

public class MainEntry {

  public static void main(String[] args) {
  }
}
