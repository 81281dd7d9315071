/*
 * Forwards each Calcula button click to the applet's btnCalcula_actionPerformed, through the
 * applet reference given at construction.
 */
package cinema9;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CinemaApplet9_btnCalcula_actionAdapter implements ActionListener {
  CinemaApplet9 adaptee;

  CinemaApplet9_btnCalcula_actionAdapter(CinemaApplet9 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.btnCalcula_actionPerformed(e);
  }
}
