package ejercicio2;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Ventanas emergentes de advertencia del SPSS. Estas ventanas se componen de una imagen
 *	representativa del símbolo admiración.
 */
public class FrameAlerta extends JFrame {

	/** Nada más crearla rellena los textos recibidos como parámetros. Este es un ejemplo de la información
	 *	que muestra una instancia de esta ventana:
	 *		Texto1: "No se puede hacer una regresión logística lineal con la variable Sexo"
	 *		Texto2: "porque los valores no están codificados"
	 */
	public FrameAlerta(String texto1, String texto2) {

        // initComponents must run first, because it creates label1 and label2, which stay null
        // until then.
        initComponents();

		label1.setText(texto1);
		label2.setText(texto2);
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        label1 = new JLabel();
        label2 = new JLabel();
        BotonAceptar = new JButton();

        // Closing from the title bar only disposes this alert; the window that opened it stays up.
        setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );
        setTitle("Alerta");
        setResizable( false );
        // With a null layout, each child is placed only by its setBounds call below, in pixels
        // inside the 400 by 180 frame.
        jPanel1.setLayout(null);

        jLabel1.setHorizontalAlignment( SwingConstants.CENTER );
        // The icon is loaded from the classpath. If /img/alerta.gif is absent, getResource returns
        // null and building the ImageIcon fails.
        jLabel1.setIcon( new ImageIcon(getClass().getResource("/img/alerta.gif")));
        jPanel1.add(jLabel1);
        jLabel1.setBounds(10, 30, 60, 60);

        label1.setHorizontalAlignment( SwingConstants.CENTER );
        jPanel1.add(label1);
        label1.setBounds(80, 30, 310, 20);

        label2.setHorizontalAlignment( SwingConstants.CENTER );
        jPanel1.add(label2);
        label2.setBounds(80, 60, 310, 20);

        BotonAceptar.setText("Aceptar");
        BotonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAceptarActionPerformed(evt);
            }
        });

        jPanel1.add(BotonAceptar);
        BotonAceptar.setBounds(150, 110, 90, 23);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the 400x180 window. On a 1920x1080 screen it lands at (760, 450).
        setBounds((screenSize.width-400)/2, (screenSize.height-180)/2, 400, 180);
    }//GEN-END:initComponents

	/** Evento producido por la pulsación del botón "Aceptar". Cierra la ventana.
	 */
    private void BotonAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_BotonAceptarActionPerformed
        this.dispose();
    }//GEN-LAST:event_BotonAceptarActionPerformed

    private JButton BotonAceptar;
    private JPanel jPanel1;
    private JLabel jLabel1;
    private JLabel label1;
    private JLabel label2;

}
