/*
 * Shows a fixed-size alert window with a warning icon and a read-only, scrollable text area
 * holding the message given to the constructor. Both the Aceptar button and the window's close
 * control dispose the window.
 */
package ejercicio2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Ventanas del SPSS. Están compuestas por una imagen representativa de una señal de exclamación
 *	y por un cuadro de texto que ocupa mucho espacio.
 */
public class FrameAlertaGrande extends JFrame {
	/** Inicializar sus componentes y rellenar el cuadro de texto con el texto recibido como parámetro
	 */
	public FrameAlertaGrande(String texto) {

        initComponents();
		// Must run after initComponents, because txtAlerta is only created there; reversing the
		// two lines would dereference a null field.
		txtAlerta.setText( texto );
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        txtAlerta = new JTextArea();
        botonAceptar = new JButton();

        setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );
        setTitle("Alerta");
        setResizable( false );
        // With a null layout nothing is positioned automatically, so every child added below needs
        // its own setBounds or it keeps a zero size and does not appear.
        jPanel1.setLayout(null);

        jLabel1.setIcon( new ImageIcon(getClass().getResource("/img/alerta.gif")));
        jPanel1.add(jLabel1);
        jLabel1.setBounds(30, 60, 50, 50);

        jScrollPane1.setBorder(null);
        txtAlerta.setBackground( new Color(238, 238, 238));
        // Read-only and borderless so it only displays the message; the scroll pane still lets
        // text longer than its 300x190 area scroll.
        txtAlerta.setEditable( false );
        txtAlerta.setFont( new Font("Microsoft Sans Serif", Font.PLAIN, 11));
        txtAlerta.setBorder(null);
        jScrollPane1.setViewportView(txtAlerta);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(100, 20, 300, 190);

        botonAceptar.setText("Aceptar");
        botonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });

        jPanel1.add(botonAceptar);
        botonAceptar.setBounds(160, 230, 90, 23);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the 417x300 window with integer division: on a 1920x1080 screen, x =
        // (1920-417)/2 = 751 and y = (1080-300)/2 = 390.
        setBounds((screenSize.width-417)/2, (screenSize.height-300)/2, 417, 300);
    }//GEN-END:initComponents

    private void botonAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_botonAceptarActionPerformed
        this.dispose();
    }//GEN-LAST:event_botonAceptarActionPerformed

    private JButton botonAceptar;
    private JPanel jPanel1;
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    private JTextArea txtAlerta;

}
