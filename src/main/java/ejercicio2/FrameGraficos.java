/*
 * A chart-options dialog that writes "hecho" into the label it is given once its choices are
 * accepted. Each of the four chart-type radio handlers enables or disables the "Con curva normal"
 * box and the two value radios. Continuar accepts only a histogram with the normal curve ticked.
 * Any other choice raises an alert and leaves the window open, and Cancelar closes without
 * touching the label.
 */
package ejercicio2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class FrameGraficos extends JFrame
{
    /**
     * Owned by the caller; its text becomes "hecho" only on an accepted Continuar, and that
     * non-empty text is how the caller detects a configured chart.
     */
    JLabel hecho;

    /** Creates new form FrameGraficos */

    public FrameGraficos(JLabel h)
    {
        hecho=h;

        initComponents();
    }

    private void initComponents()
    {
        // One group keeps a single chart type selected and the other a single value kind.
        grupoTipoGrafico = new ButtonGroup();
        grupoValoresGrafico = new ButtonGroup();
        jPanel1 = new JPanel();
        BotonContinuar = new JButton();
        BotonCancelar = new JButton();
        BotonAyuda = new JButton();
        jPanel2 = new JPanel();
        RadioNinguno = new JRadioButton();
        RadioBarras = new JRadioButton();
        RadioSectores = new JRadioButton();
        RadioHistogramas = new JRadioButton();
        CheckCurvaNormal = new JCheckBox();
        jPanel3 = new JPanel();
        RadioFrecuencias = new JRadioButton();
        RadioPorcentajes = new JRadioButton();

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Frecuencias: Gráficos");
        // Fixed size, since every control is placed at absolute coordinates.
        setResizable(false);
        // Null layout here and in jPanel2 and jPanel3, so child bounds are relative to their own
        // panel.
        jPanel1.setLayout(null);

        BotonContinuar.setText("Continuar");
        BotonContinuar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                BotonContinuarActionPerformed(evt);
            }
        });

        jPanel1.add(BotonContinuar);
        BotonContinuar.setBounds(230, 20, 90, 23);

        BotonCancelar.setText("Cancelar");
        BotonCancelar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                BotonCancelarActionPerformed(evt);
            }
        });

        jPanel1.add(BotonCancelar);
        BotonCancelar.setBounds(230, 50, 90, 23);

        BotonAyuda.setText("Ayuda");
        jPanel1.add(BotonAyuda);
        BotonAyuda.setBounds(230, 80, 90, 23);

        jPanel2.setLayout(null);

        jPanel2.setBorder(new TitledBorder(new EtchedBorder(), "Tipo de gráfico", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Microsoft Sans Serif", Font.PLAIN, 11), new Color(51, 51, 51)));
        grupoTipoGrafico.add(RadioNinguno);

        // Ninguno starts selected, which matches the initial state with all dependent controls
        // disabled.
        RadioNinguno.setSelected(true);
        RadioNinguno.setText("Ninguno");
        RadioNinguno.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                RadioNingunoActionPerformed(evt);
            }
        });

        jPanel2.add(RadioNinguno);
        RadioNinguno.setBounds(10, 20, 190, 23);

        grupoTipoGrafico.add(RadioBarras);
        RadioBarras.setText("Gráfico de barras");
        RadioBarras.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                RadioBarrasActionPerformed(evt);
            }
        });

        jPanel2.add(RadioBarras);
        RadioBarras.setBounds(10, 40, 190, 23);

        grupoTipoGrafico.add(RadioSectores);
        RadioSectores.setText("Gráfico de sectores");
        RadioSectores.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                RadioSectoresActionPerformed(evt);
            }
        });

        jPanel2.add(RadioSectores);
        RadioSectores.setBounds(10, 60, 190, 23);

        grupoTipoGrafico.add(RadioHistogramas);
        RadioHistogramas.setText("Histogramas:");
        RadioHistogramas.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                RadioHistogramasActionPerformed(evt);
            }
        });

        jPanel2.add(RadioHistogramas);
        RadioHistogramas.setBounds(10, 80, 190, 23);

        CheckCurvaNormal.setText("Con curva normal");
        // Starts disabled. Only choosing "Histogramas" enables it, and Continuar requires it
        // ticked, so that choice must come first.
        CheckCurvaNormal.setEnabled(false);
        jPanel2.add(CheckCurvaNormal);
        CheckCurvaNormal.setBounds(30, 100, 170, 23);

        jPanel1.add(jPanel2);
        jPanel2.setBounds(10, 10, 210, 140);

        jPanel3.setLayout(null);

        jPanel3.setBorder(new TitledBorder(new EtchedBorder(), "Valores del gráfico", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Microsoft Sans Serif", Font.PLAIN, 11), new Color(0, 0, 0)));
        grupoValoresGrafico.add(RadioFrecuencias);
        // Frecuencias is preselected in its group even while disabled, so one value kind is always
        // chosen once the radios are enabled.
        RadioFrecuencias.setSelected(true);
        RadioFrecuencias.setText("Frecuencias");
        // Frequency and percentage values are only enabled for bar and pie charts, through the
        // action handlers below.
        RadioFrecuencias.setEnabled(false);
        jPanel3.add(RadioFrecuencias);
        RadioFrecuencias.setBounds(10, 20, 120, 23);

        grupoValoresGrafico.add(RadioPorcentajes);
        RadioPorcentajes.setText("Porcentajes");
        RadioPorcentajes.setEnabled(false);
        jPanel3.add(RadioPorcentajes);
        RadioPorcentajes.setBounds(150, 20, 130, 23);

        jPanel1.add(jPanel3);
        jPanel3.setBounds(10, 160, 300, 50);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the 345x252 window: on a 1366x768 screen x = (1366-345)/2 = 510 and y =
        // (768-252)/2 = 258.
        setBounds((screenSize.width-345)/2, (screenSize.height-252)/2, 345, 252);
    }

    private void BotonContinuarActionPerformed(ActionEvent evt)
    {                                                
        // The first else pairs with the inner if and the second with the outer one, so Ninguno,
        // Barras or Sectores give the chart-type alert, and a histogram without the curve gives
        // the curve alert.
        if (RadioHistogramas.isSelected())
            if (CheckCurvaNormal.isSelected())
            {
                // Written before dispose, so the caller's label shows the chart step as done even
                // though this window is gone.
                hecho.setText("hecho"); //marca que el usuario ha configurado el gráfico
                dispose(); //se cierra la ventana
            }
            else
            {
                FrameAlerta alert = new FrameAlerta("Debes marcar la opción", "'Con curva normal'");
                alert.setVisible(true);
            }
        else
        {
            FrameAlerta alert = new FrameAlerta("Debes seleccionar el tipo de gráfico:", "'Histogramas'");
            alert.setVisible(true);
        }
    }                                               

    private void BotonCancelarActionPerformed(ActionEvent evt)
    {                                              
        // Leaves hecho untouched, so an earlier accepted choice still counts for the caller.
        dispose();
    }                                             

    /**
     * Each radio handler sets all three dependent controls, so the enabled state always matches
     * the last chosen chart type. A tick on "Con curva normal" is kept while it is disabled.
     */
    private void RadioBarrasActionPerformed(ActionEvent evt)
    {                                          
        CheckCurvaNormal.setEnabled(false);
        RadioFrecuencias.setEnabled(true);
        RadioPorcentajes.setEnabled(true);
    }                                         

    /**
     * Same result as choosing bars: no curve option, and frequency or percentage values can be
     * picked.
     */
    private void RadioSectoresActionPerformed(ActionEvent evt)
    {                                           
        CheckCurvaNormal.setEnabled(false);
        RadioFrecuencias.setEnabled(true);
        RadioPorcentajes.setEnabled(true);
    }                                          

    /**
     * Disables all three dependent controls, restoring the state the window opens with.
     */
    private void RadioNingunoActionPerformed(ActionEvent evt)
    {                                              
        CheckCurvaNormal.setEnabled(false);
        RadioFrecuencias.setEnabled(false);
        RadioPorcentajes.setEnabled(false);
    }                                             

    /**
     * Enables the curve box, which is the only way it becomes tickable, and disables the value
     * radios.
     */
    private void RadioHistogramasActionPerformed(ActionEvent evt)
    {                                               
        CheckCurvaNormal.setEnabled(true);
        RadioFrecuencias.setEnabled(false);
        RadioPorcentajes.setEnabled(false);
    }   
  
    private ButtonGroup grupoTipoGrafico;
    private ButtonGroup grupoValoresGrafico;
    private JButton BotonAyuda;
    private JButton BotonCancelar;
    private JButton BotonContinuar;
    /**
     * Its ticked state is required by Continuar alongside RadioHistogramas.
     */
    private JCheckBox CheckCurvaNormal;
    private JRadioButton RadioFrecuencias;
    private JRadioButton RadioHistogramas;
    private JRadioButton RadioNinguno;
    private JRadioButton RadioPorcentajes;
    private JRadioButton RadioSectores;
    private JRadioButton RadioBarras;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
}
