/*
 * Builds an applet with a drawing canvas in the centre and a bottom control strip holding an angle
 * text field, a horizontal scrollbar and a Calcula button. Moving the scrollbar writes a degree
 * value into the text field. Pressing the button parses that field and hands the degrees to the
 * canvas, which converts them to radians and repaints. init runs jbInit once to size, wire and lay
 * out everything.
 */
package cinema9;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;

public class CinemaApplet9 extends Applet {
     MiCanvas canvas;

  Panel Panel1       = new Panel();
  Panel Panel3       = new Panel();
  Panel Panel6 = new Panel();
  Panel Panel7 = new Panel();
  Label label9 = new Label();
  TextField textAngulo = new TextField();
  Button btnCalcula = new Button();
  FlowLayout flowLayout4 = new FlowLayout();
  BorderLayout borderLayout3 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  Panel bevelPanel1 = new Panel();
  Scrollbar sbAngulo = new Scrollbar();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout5 = new BorderLayout();
  FlowLayout flowLayout1 = new FlowLayout();

  public void init() {

    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  public void jbInit() throws Exception {
    // Both sizes come from applet parameters; a missing or non-numeric value makes parseInt throw
    // before any component is added, and init only prints the stack trace, leaving the applet
    // empty.
    int ancho = Integer.parseInt( getParameter("WIDTH") );
    int alto  = Integer.parseInt( getParameter("HEIGHT") );
    this.setSize( new Dimension( ancho, alto ));
    canvas = new MiCanvas();
    Panel1.setBackground (Color.lightGray);
    Panel3.setBackground (Color.gray);
    Panel1.setLayout (borderLayout3);
    Panel3.setLayout (flowLayout1);
    flowLayout4.setVgap(1);
    Panel7.setLayout (flowLayout4);
    Panel6.setLayout (borderLayout5);
    this.setLayout (borderLayout4);
    label9.setText("Angulo");
    ValidaDouble valDouble = new ValidaDouble();
    textAngulo.addFocusListener(valDouble);
    textAngulo.setColumns(4);
    bevelPanel1.setLayout (borderLayout1);
    sbAngulo.addAdjustmentListener(new CinemaApplet9_sbAngulo_adjustmentAdapter(this));
    sbAngulo.setOrientation(Scrollbar.HORIZONTAL);
    textAngulo.setText("0");
    textAngulo.addFocusListener(valDouble);
    btnCalcula.setLabel("Calcula");
    btnCalcula.addActionListener(new CinemaApplet9_btnCalcula_actionAdapter(this));
    this.add(Panel1,  BorderLayout.SOUTH);
    Panel1.add(Panel3,  BorderLayout.EAST);
    Panel3.add(btnCalcula, null);
    Panel1.add(Panel6, BorderLayout.CENTER);
    this.add(canvas,  BorderLayout.CENTER);
    Panel6.add(bevelPanel1,  BorderLayout.CENTER);
    bevelPanel1.add(Panel7,  BorderLayout.CENTER);
    Panel7.add(label9, null);
    Panel7.add(textAngulo, null);
    bevelPanel1.add(sbAngulo,  BorderLayout.SOUTH);
  }
  void btnCalcula_actionPerformed(ActionEvent e) {
    // Text that is not a number throws NumberFormatException here, so the canvas keeps its
    // previous angle.
    double angulo =Double.valueOf(textAngulo.getText()).doubleValue();
    canvas.setNuevo(angulo);
  }

  // Información general sobre el applet
  public String getAppletInfo() {
    return("(C) Autor Ejemplo. Universidad Ejemplo (Espa\u00f1a)");
  }

  void sbAngulo_adjustmentValueChanged(AdjustmentEvent e) {
    // The scrollbar keeps AWT defaults (range 0 to 100, visible amount 10), so its value runs 0 to
    // 90 and maps onto 0 to 360 degrees. Multiplying before dividing keeps steps of 4: value 1
    // gives 4 and 45 gives 180.
    int valor=360*sbAngulo.getValue()/90;
    textAngulo.setText(String.valueOf(valor));
  }
}
