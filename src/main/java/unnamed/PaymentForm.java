package unnamed;

import javax.swing.JComboBox;

/**
 * The Swing payment form that ComboSelectionListener watches: its choices and its two combo boxes.
 */
final class PaymentForm {
    String[] options;
    JComboBox<String> primaryCombo;
    JComboBox<String> secondaryCombo;
}
