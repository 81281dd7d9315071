/*
 * Tests the applet by building it through a stub AppletStub, as a browser would, and driving its
 * controls with synthetic AWT events. Tests that only need the controls use creaApplet alone;
 * tests that need real painting or keyboard focus use muestra, which puts the applet in a visible
 * Frame that cierra disposes after each test.
 */
package cinema9;

import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.FocusEvent;
import java.awt.image.BufferedImage;
import java.net.URL;
import org.junit.After;
import org.junit.Test;

public class CinemaApplet9Test {
  /**
   * JUnit makes a fresh instance for each test, so each test gets its own Frame.
   */
  Frame marco = new Frame();

  // Descripcion: Crea el applet como lo hace el navegador: le da sus
  // parametros con un AppletStub y llama a init.
  static CinemaApplet9 creaApplet(final String ancho) {
    CinemaApplet9 applet = new CinemaApplet9();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      // Only WIDTH and HEIGHT are answered; passing null for ancho lets a test see how init
      // behaves without a width.
      public String getParameter(String nombre) {
        return nombre.equals("WIDTH") ? ancho : nombre.equals("HEIGHT") ? "350" : null;
      }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int ancho, int alto) {}
    });
    applet.init();
    return applet;
  }

  CinemaApplet9 muestra() {
    CinemaApplet9 applet = creaApplet("600");
    marco.add(applet);
    marco.setSize(600, 350);
    marco.setVisible(true);
    return applet;
  }

  @After
  public void cierra() {
    marco.dispose();
  }

  @Test
  public void initConstruyeLosControles() {
    CinemaApplet9 applet = creaApplet("600");
    assertEquals("0", applet.textAngulo.getText());
    assertSame(applet.canvas, ((BorderLayout) applet.getLayout()).getLayoutComponent(BorderLayout.CENTER));
    // With no WIDTH parameter, init is expected to add no components at all.
    assertEquals(0, creaApplet(null).getComponentCount());
  }

  @Test
  public void barraPoneElAnguloEnElCampo() {
    CinemaApplet9 applet = creaApplet("600");
    applet.sbAngulo.setValue(45);
    // Scrollbar.setValue fires no AdjustmentEvent, so the event is dispatched by hand to reach the
    // adapter.
    applet.sbAngulo.dispatchEvent(new AdjustmentEvent(applet.sbAngulo,
        AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 45));
    // A bar value of 45 is expected to show 180 in the field and set the canvas angle to PI/2.
    assertEquals("180", applet.textAngulo.getText());
    assertEquals(Math.PI / 2, applet.canvas.angulo, 1e-9);
  }

  @Test
  public void calculaCambiaElAngulo() {
    CinemaApplet9 applet = creaApplet("600");
    ActionEvent pulsa = new ActionEvent(applet.btnCalcula, ActionEvent.ACTION_PERFORMED, "Calcula");
    applet.textAngulo.setText("90");
    applet.btnCalcula.dispatchEvent(pulsa);
    assertEquals(Math.PI, applet.canvas.angulo, 1e-9);
    applet.textAngulo.setText("abc");
    // A non-numeric field makes dispatchEvent throw NumberFormatException on this thread, and the
    // angle must keep its earlier value of PI.
    try {
      applet.btnCalcula.dispatchEvent(pulsa);
      fail();
    } catch (NumberFormatException e) {
      assertEquals(Math.PI, applet.canvas.angulo, 1e-9);
    }
  }

  @Test
  public void updateDibujaElSistema() throws Exception {
    final MiCanvas canvas = muestra().canvas;
    final BufferedImage[] imagen = new BufferedImage[1];
    // Painting runs on the event thread, and the test blocks until it ends before reading imag.
    EventQueue.invokeAndWait(new Runnable() {
      public void run() {
        canvas.paint(canvas.getGraphics());
        canvas.update(canvas.getGraphics());
        imagen[0] = (BufferedImage) canvas.imag;
      }
    });
    // Both pixels are located from the canvas's own fields: one at the horizontal centre, cAlto up
    // from the bottom, and one on row orgY, five pixels short of cAlto plus radio.
    int radio = (int) canvas.escala;
    assertEquals(Color.yellow.getRGB(), imagen[0].getRGB(canvas.wAncho / 2, canvas.wAlto - canvas.cAlto));
    assertEquals(Color.lightGray.getRGB(), imagen[0].getRGB(canvas.cAlto + radio - 5, canvas.orgY));
  }

  @Test
  public void validaDoubleSeleccionaElTextoNoNumerico() throws Exception {
    CinemaApplet9 applet = muestra();
    String[] textos = {"12.5", "abc"};
    int[] finSeleccion = {0, 3};
    for (int i = 0; i < 2; i++) {
      applet.textAngulo.setText(textos[i]);
      applet.textAngulo.requestFocus();
      // Waits up to 100 times 50 ms, five seconds in all, for the field to own focus.
      for (int t = 0; t < 100 && !applet.textAngulo.isFocusOwner(); t++) Thread.sleep(50);
      // FOCUS_LOST is sent directly so the validator runs at once: 12.5 parses and leaves the
      // selection empty (0 to 0), while abc is selected whole (0 to 3).
      applet.textAngulo.dispatchEvent(new FocusEvent(applet.textAngulo, FocusEvent.FOCUS_LOST));
      assertEquals(textos[i], applet.textAngulo.getText());
      assertEquals(0, applet.textAngulo.getSelectionStart());
      assertEquals(finSeleccion[i], applet.textAngulo.getSelectionEnd());
    }
  }
}
