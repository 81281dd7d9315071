/*
 * Routes each change of the sbAngulo scrollbar to sbAngulo_adjustmentValueChanged on the applet
 * held in adaptee, passing the event unchanged.
 */
package cinema9;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * Forwards scrollbar adjustments to the applet, which updates the angle text.
 */
class CinemaApplet9_sbAngulo_adjustmentAdapter implements AdjustmentListener {
  CinemaApplet9 adaptee;

  CinemaApplet9_sbAngulo_adjustmentAdapter(CinemaApplet9 adaptee) {
    this.adaptee = adaptee;
  }
  public void adjustmentValueChanged(AdjustmentEvent e) {
    adaptee.sbAngulo_adjustmentValueChanged(e);
  }
}
