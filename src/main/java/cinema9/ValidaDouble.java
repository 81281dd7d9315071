/*
 * Checks numeric TextFields on focus loss; it keeps no state, so one instance can serve several
 * fields.
 */
package cinema9;

import java.awt.TextField;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public class ValidaDouble extends FocusAdapter {

  // Descripcion: Comprueba que el texto del campo que pierde el foco
  // es un numero; si no lo es, lo selecciona y devuelve el foco al
  // campo para que el usuario lo corrija.
  public void focusLost(FocusEvent e) {
    // The cast requires the listener to be attached only to TextField components, or a
    // ClassCastException follows.
    TextField campo=(TextField)e.getSource();
    try {
      // The parsed value is thrown away; only whether parsing throws matters, so empty text counts
      // as invalid.
      Double.valueOf(campo.getText());
    } catch (NumberFormatException ex) {
      campo.selectAll();
      campo.requestFocus();
    }
  }
}
