package cinema9;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

public class MiCanvas extends Canvas {
  int wAncho;// Anchura de la ventana
  int wAlto;// Altura de la ventana
  int cAlto;                      // Altura carácter del sistema
  int cAncho;                     // Anchura carácter del sistema
  int orgY;
  double escala;                  // Escala para dibujar el sistema fisico
  final double radio =1.0;        // Radio del sistema fisico
  double angulo=Math.PI/2;        // El angulo está en radianes
  Image imag;
  Graphics gBuffer;
  Dimension dim;

  // Descripcion: Da color blanco al objeto Canvas.
  public MiCanvas() {
    setBackground (Color.white);
  }

  // Descripcion: Obtiene las dimensiones de la ventana de pintura,
  // fuente del sistema y calcula los parámetros iniciales.
  void origenEscalas(Graphics g) {
    wAncho = this.getSize().width;
    wAlto = this.getSize().height;
    cAlto  = g.getFontMetrics().getHeight();
    cAncho = g.getFontMetrics().stringWidth("0");
    // Two character rows are kept below for the strip and two above for the text, and the wheel
    // diameter fills the rest; e.g. height 300 and character height 15 give escala 120.
    escala=(wAlto-4*cAlto)/2.0;            // Escala para dibujar el sistema fisico
    // Puts the wheel centre one radius above the strip so the wheel rests on it; with the numbers
    // above, orgY is 150.
    orgY=wAlto-2*cAlto-(int)(radio*escala);           // Origen del eje vertical
  }

  void setNuevo(double ang) {
    // Degrees to radians plus a quarter turn: input 0 gives PI/2, the lowest point of the wheel,
    // because screen y grows downward.
    angulo=ang*Math.PI/180+Math.PI/2;      // Los resultados se almacenan en radianes
    repaint();
  }

  // Descripcion: Funcion de pintura de la ventana; dibuja dos
  // ruedas cuya posicion depende del valor del angulo
  // ingresado.
  void sistema(Graphics g) {
    // Franja inferior
    g.setColor(Color.yellow);
    g.fillRect(0, wAlto-2*cAlto, wAncho, 2*cAlto);
    g.setColor(Color.black);
    g.drawRect(0, wAlto-2*cAlto, wAncho, 2*cAlto);

    // Rueda
    int radioRueda=(int)(radio*escala);
    int x1=cAlto+radioRueda;
    g.setColor(Color.lightGray);
    g.fillOval(x1-radioRueda, orgY-radioRueda, 2*radioRueda, 2*radioRueda);
    g.setColor(Color.black);
    g.drawOval(x1-radioRueda, orgY-radioRueda, 2*radioRueda, 2*radioRueda);
    int x2=x1+(int)(radio*Math.cos(angulo)*escala);            // Punto de la periferia
    int y2=orgY+(int)(radio*Math.sin(angulo)*escala);
    g.drawLine(x1, orgY, x2, y2);
    dibujaFlecha(g, 0, x2, y2, 3*cAlto, Color.blue);           // Velocidad
    dibujaFlecha(g, -Math.PI/2-angulo, x2, y2, 3*cAlto, Color.red);  // Aceleración

    // Segunda rueda
    x1=4*cAlto+3*radioRueda;
    g.setColor(Color.lightGray);
    g.fillOval(x1-radioRueda, orgY-radioRueda, 2*radioRueda, 2*radioRueda);
    g.setColor(Color.black);
    g.drawOval(x1-radioRueda, orgY-radioRueda, 2*radioRueda, 2*radioRueda);
    // Adds a unit horizontal velocity to a unit tangential one: input 0 gives (0, 0) and input 180
    // gives (2, 0), so the speed ranges from 0 to 2.
    double Vx=1-Math.sin(angulo);
    double Vy=-Math.cos(angulo);
    // Below one character width dibujaFlecha draws nothing, not even the dot.
    int longitud=(int)(3*cAlto*Math.sqrt(Vx*Vx+Vy*Vy));
    double fi=Math.atan2(Vy, Vx);
    x2=x1+(int)(radio*Math.cos(angulo)*escala);            // Punto de la periferia
    y2=orgY+(int)(radio*Math.sin(angulo)*escala);
    g.drawLine(x1, orgY, x2, y2);
    dibujaFlecha(g, fi, x2, y2, longitud, Color.black);

    // Línea discontinua horizontal
    x1=x2;
    for(int i=0; i<10; i++) {
      g.drawLine(x1, y2, x1-cAncho/2, y2);
      x1+=cAncho;
    }
    g.setColor(Color.black);
    Font oldFont=g.getFont();
    Font fuente=new Font("Times", Font.BOLD, 14);
    g.setFont(fuente);
    // Rounds to two decimals, e.g. 1.41421 becomes 1.41; the double cast avoids integer division.
    String texto=String.valueOf((double) Math.round(Math.sqrt(Vx*Vx + Vy*Vy)*100)/100);
    int alto=g.getFontMetrics().getHeight();
    g.drawString("v: "+texto, 6*cAncho, alto);
    // atan2 gives radians in -PI..PI, shown here in degrees to one decimal.
    texto=String.valueOf((double) Math.round(fi*180*10/Math.PI)/10);
    g.drawString("ángulo: "+texto, wAncho/2, alto);
    // The buffer keeps its font between frames, so restoring it keeps arrowheads measured with the
    // original font.
    g.setFont(oldFont);
  }

  // Descripcion: Dibuja un vector incluyendo la flecha.
  // Recibe como parametros el objeto de graficos, el angulo respecto
  // a la horizontal, las coordenadas del punto inicial del vector,
  // su longitud y el color.
  void dibujaFlecha(Graphics g, double fi, int x1, int y1, int longitud, Color color) {
    int cap=g.getFontMetrics().stringWidth("0");
    if(longitud<cap) return;
    int x2=x1+(int)(longitud*Math.cos(fi));
    // Subtracts because fi is measured counterclockwise while screen y grows downward.
    int y2=y1-(int)(longitud*Math.sin(fi));
    g.setColor(color);
    g.fillOval(x1-2, y1-2, 4, 4);           // Posición de la partícula
    if(longitud==0) return;
    g.drawLine(x1, y1, x2, y2);
    // The two barbs point back along the shaft at 30 degrees to either side, each one character
    // width long.
    int x3=x2-(int)(cap*Math.cos(fi-Math.PI/6));
    int y3=y2+(int)(cap*Math.sin(fi-Math.PI/6));
    g.drawLine(x2, y2, x3, y3);
    x3=x2-(int)(cap*Math.sin(-fi+Math.PI/6*2));
    y3=y2+(int)(cap*Math.cos(-fi+Math.PI/6*2));
    g.drawLine(x2, y2, x3, y3);
  }

  // Descripcion: Calcula las dimensiones del sistema de coordenadas
  // y llama a sistema.
  // Esta funcion es llamada por AWT, y recibe
  // como parametro un objeto de graficos.
  public void paint(Graphics g) {
    origenEscalas(g);
    sistema(g);
  }

  // Sobreescribimos update para evitar el parpadeo
  public void update(Graphics g) {
    Dimension d=getSize();
    // Reallocated on the first call and whenever the size changes; testing gBuffer first keeps dim
    // from being read while null.
    if(gBuffer==null || d.width!=dim.width || d.height!=dim.height) {
      dim=d;
      imag=createImage(d.width, d.height);
      gBuffer=imag.getGraphics();
    }
    // The image keeps the previous frame, so it is cleared before redrawing.
    gBuffer.setColor(getBackground());
    gBuffer.fillRect(0, 0, d.width, d.height);
    // sistema uses the sizes computed by the last paint; update does not recompute them.
    sistema(gBuffer);
    g.drawImage(imag, 0, 0, null);
  }
}
