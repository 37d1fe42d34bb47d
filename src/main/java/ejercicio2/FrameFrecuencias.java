/*
 * A Swing window that sets up a frequency analysis for the names of the variables it is given. The
 * window places each name in a left list. A single arrow button moves names between that list and
 * a right list. Three buttons open the statistics, chart and format sub-windows, and each
 * sub-window gets one of three hidden labels. Aceptar treats a non-empty label as a finished step.
 * It requires all three steps, and it requires that the right list holds only "CONCENTRACIÓN".
 * Only then does it mark the caller's label, close itself and open a results window on the Marco.
 */
package ejercicio2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class FrameFrecuencias extends JFrame
{
    /**
     * Vector of Variable objects from the caller, read by the constructor and again by Restablecer
     * to rebuild the left list; this class never changes it.
     */
    Vector variables;
    /**
     * nombres1 backs the left list and nombres2 the right list; every change to either is followed
     * by the matching Actualizar call, because the JList models are snapshots.
     */
    Vector nombres1, nombres2;
    /**
     * Direction of the arrow button: 0 moves the left selection right, 1 moves the right selection
     * left; it starts at 0 to match the right-pointing icon set in initComponents.
     */
    int sentido=0;
    
    /**
     * Passed to FrameEstadisticos, FrameGraficos and FrameFormato; Aceptar reads empty text as
     * "step not done", so the constructor clears all three before any sub-window can write to
     * them.
     */
    JLabel labelEstadisticos=new JLabel();
    JLabel labelGraficos=new JLabel();
    JLabel labelFormato=new JLabel();
    /**
     * The new label made here is replaced in the constructor by the caller's label h, which is the
     * one Aceptar sets to "hecho".
     */
    JLabel hecho=new JLabel();
    /**
     * Receives the results window in its ventanaResultados field when Aceptar succeeds.
     */
    Marco marco;

    /** Creates new form FrameFrecuencias */
    public FrameFrecuencias(Vector v, JLabel h, Marco m)
    {
        variables=v;
        hecho=h;
        marco=m;
        // Must run before ActualizarListaVariables1 below, which installs a model on
        // ListaVariables1, a field created inside initComponents.
        initComponents();
        
        labelEstadisticos.setText("");
        labelEstadisticos.setVisible(false);
        labelFormato.setText("");
        labelFormato.setVisible(false);
        labelGraficos.setText("");
        labelGraficos.setVisible(false);
        
        nombres1 = new Vector();
        nombres2 = new Vector();
        
        // Copies each variable's nombre in order, so the left list starts with all names and the
        // right list empty; with no variables both lists are empty.
        for (int i=0; i < variables.size(); i++)
        {
            Variable var = (Variable) variables.elementAt(i);
            nombres1.addElement(var.nombre);
        }
        ActualizarListaVariables1();
    }
    
    private void initComponents()
    {                          
        jPanel1 = new JPanel();
        BotonAceptar = new JButton();
        BotonPegar = new JButton();
        BotonRestablecer = new JButton();
        BotonCancelar = new JButton();
        BotonAyuda = new JButton();
        BotonEstadisticos = new JButton();
        BotonGraficos = new JButton();
        BotonFormato = new JButton();
        ListaVariables1 = new JList();
        botonAdd = new JButton();
        ListaVariables2 = new JList();
        CheckTablasFrecuencias = new JCheckBox();
        jLabel1 = new JLabel();

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Frecuencias");
        // Null layout: every component is placed only by the absolute setBounds calls that follow
        // it.
        jPanel1.setLayout(null);

        BotonAceptar.setText("Aceptar");
        BotonAceptar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                BotonAceptarActionPerformed(evt);
            }
        });
        jPanel1.add(BotonAceptar);
        BotonAceptar.setBounds(360, 10, 110, 23);

        BotonPegar.setText("Pegar");
        jPanel1.add(BotonPegar);
        BotonPegar.setBounds(360, 40, 110, 23);

        BotonRestablecer.setText("Restablecer");
        BotonRestablecer.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                BotonRestablecerActionPerformed(evt);
            }
        });
        jPanel1.add(BotonRestablecer);
        BotonRestablecer.setBounds(360, 70, 110, 23);

        BotonCancelar.setText("Cancelar");
        BotonCancelar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                BotonCancelarActionPerformed(evt);
            }
        });
        jPanel1.add(BotonCancelar);
        BotonCancelar.setBounds(360, 100, 110, 23);

        BotonAyuda.setText("Ayuda");
        jPanel1.add(BotonAyuda);
        BotonAyuda.setBounds(360, 130, 110, 23);

        BotonEstadisticos.setText("Estadísticos...");
        BotonEstadisticos.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                BotonEstadisticosActionPerformed(evt);
            }
        });
        jPanel1.add(BotonEstadisticos);
        BotonEstadisticos.setBounds(50, 190, 120, 23);

        BotonGraficos.setText("Gráficos...");
        BotonGraficos.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                BotonGraficosActionPerformed(evt);
            }
        });
        jPanel1.add(BotonGraficos);
        BotonGraficos.setBounds(175, 190, 120, 23);

        BotonFormato.setText("Formato...");
        BotonFormato.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                BotonFormatoActionPerformed(evt);
            }
        });
        jPanel1.add(BotonFormato);
        BotonFormato.setBounds(300, 190, 120, 23);

        ListaVariables1.setBorder(new BevelBorder(BevelBorder.LOWERED));

        ListaVariables1.setSelectedIndex(0);
        // Clicking anywhere in the left list sets sentido to 0, so the next arrow press moves from
        // left to right.
        ListaVariables1.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent evt)
            {
                ListaVariables1MouseClicked(evt);
            }
        });

        jPanel1.add(ListaVariables1);
        ListaVariables1.setBounds(10, 10, 120, 130);

        // The arrow starts pointing right, matching the initial sentido of 0.
        botonAdd.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        botonAdd.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                botonAddActionPerformed(evt);
            }
        });
        jPanel1.add(botonAdd);
        botonAdd.setBounds(150, 70, 40, 27);

        ListaVariables2.setBorder(new BevelBorder(BevelBorder.LOWERED));

        ListaVariables2.setSelectedIndex(0);
        // Clicking the right list sets sentido to 1 and flips the arrow, so the next press moves
        // from right to left.
        ListaVariables2.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent evt)
            {
                ListaVariables2MouseClicked(evt);
            }
        });

        jPanel1.add(ListaVariables2);
        ListaVariables2.setBounds(210, 30, 120, 110);

        CheckTablasFrecuencias.setSelected(true);
        CheckTablasFrecuencias.setText("Mostrar tablas de frecuencias");
        // The handler puts the tick back after every toggle, by mouse or keyboard.
        CheckTablasFrecuencias.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                CheckTablasFrecuenciasActionPerformed(evt);
            }
        });
        jPanel1.add(CheckTablasFrecuencias);
        CheckTablasFrecuencias.setBounds(13, 160, 330, 23);

        jLabel1.setText("Variables:");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(210, 10, 120, 14);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        // Centres the 492x253 window: on a 1920x1080 screen x = (1920-492)/2 = 714 and y =
        // (1080-253)/2 = 413, with integer division dropping the half pixel.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-492)/2, (screenSize.height-253)/2, 492, 253);
    }                         

    /**
     * Each empty label opens its own alert, so a user who has configured nothing sees three alert
     * windows; saltoAlerta records whether any step is missing, and the variable check runs only
     * when none is.
     */
    private void BotonAceptarActionPerformed(ActionEvent evt)
    {                                        
        boolean saltoAlerta=false;
        if (labelEstadisticos.getText().compareTo("") ==0)
        {
            FrameAlerta alert = new FrameAlerta("Debes seleccionar las medidas", "Pulsa el botón 'Estadisticos...'");
            alert.setVisible(true);      
            saltoAlerta=true;
        }
        if (labelFormato.getText().compareTo("") ==0)              
        {
            FrameAlerta alert = new FrameAlerta("Debes configurar el formato", "Pulsa el botón 'Formato...'");
            alert.setVisible(true);                                                
            saltoAlerta=true;
        }
        if (labelGraficos.getText().compareTo("") ==0)
        {
            FrameAlerta alert = new FrameAlerta("Debes configurar el gráfico", "Pulsa el botón 'Graficos...'");
            alert.setVisible(true);
            saltoAlerta=true;
        }
        
        if (! saltoAlerta) //En el momento en que se ha realizado una configuración, se acepta.
        {
            // Needs exactly one chosen name equal to "CONCENTRACIÓN"; an empty right list, any
            // other name, or that name together with others all reach the alert in the else
            // branch.
            if ( (nombres2.size()==1) && (nombres2.elementAt(0).toString().compareTo("CONCENTRACIÓN")==0) )
            {
                hecho.setText("hecho"); //marca que se ha realizado una configuración
                dispose();  //cerramos la ventana de frecuencias
                // The new results window, built with argument 1, is stored in
                // marco.ventanaResultados before it is shown; this frame has already been disposed
                // at that point.
                marco.ventanaResultados = new FrameResultados(1, marco);
                marco.ventanaResultados.setVisible(true);
            }
            else
            {
                FrameAlerta alert = new FrameAlerta("Debes introducir en la casilla 'Variables'", "la variable 'CONCENTRACIÓN'");
                alert.setVisible(true);
            }
        }
    }                                       

    private void BotonFormatoActionPerformed(ActionEvent evt)
    {                                         
        // A new FrameFormato is opened on every click, always with the same labelFormato, so any
        // of them can mark the format step as done.
        FrameFormato ventanaFormato = new FrameFormato(labelFormato);
        ventanaFormato.setVisible(true);
    }                                        

    private void BotonCancelarActionPerformed(ActionEvent evt)
    {                                            
        // Closes without writing to hecho, so the caller's label keeps whatever text it had.
        dispose();
    }                        

    private void BotonGraficosActionPerformed(ActionEvent evt)
    {                                          
        // FrameGraficos writes "hecho" into labelGraficos only when its Continuar accepts the
        // choices, which is what lets Aceptar pass the chart check.
        FrameGraficos ventanaGraficos = new FrameGraficos(labelGraficos);
        ventanaGraficos.setVisible(true);
    }                                         

    private void BotonEstadisticosActionPerformed(ActionEvent evt)
    {                                             
        // A new FrameEstadisticos is opened on every click, always with the same
        // labelEstadisticos, so any of them can mark the statistics step as done.
        FrameEstadisticos ventanaEstadisticos = new FrameEstadisticos(labelEstadisticos);
        ventanaEstadisticos.setVisible(true);
    }                                            

    private void CheckTablasFrecuenciasActionPerformed(ActionEvent evt)
    {                                                    
        // Warns the user on every toggle. The next line then forces the box back on, so it stays
        // ticked.
        FrameAlerta alert = new FrameAlerta("Si se desactiva esta opción no se obtendrá resultado alguno.", "No puede desactivarse");
        alert.setVisible(true);
        CheckTablasFrecuencias.setSelected(true);
    }                                                   

    /**
     * Undoes every move by emptying the right list and refilling the left from variables in
     * original order; the three step labels are not cleared, so sub-window settings already made
     * still count for Aceptar.
     */
    private void BotonRestablecerActionPerformed(ActionEvent evt)
    {                                                
        //Borramos el vector que almacen los nombres de las variables nuevas para frecuencias
        nombres2.removeAllElements();
        ActualizarListaVariables2();
        
        //Rellenamos el vector que almacena los nombres de las variables con todas las variables del Marco
        nombres1.removeAllElements();
        for (int i=0; i < variables.size(); i++)
        {
            Variable var = (Variable) variables.elementAt(i);
            nombres1.addElement(var.nombre);
        }
        ActualizarListaVariables1();
    }                                               

    /**
     * Moves the selected name of the list chosen by sentido to the end of the other list, then
     * rebuilds both models. Example: left [A, B, C], B selected, sentido 0 gives left [A, C] and
     * right [B]. Installing new models clears the selection, so each further move needs a fresh
     * click, which also resets sentido.
     */
    private void botonAddActionPerformed(ActionEvent evt)
    {                                         
        String varSeleccionada="";
        
        // Both branches are plain ifs, but sentido only ever holds 0 or 1 here, so at most one of
        // them runs per press.
        if (sentido == 0) //INTERCAMBIO VARIABLES CON EL CONTENIDO -> espandir
        {
            if (ListaVariables1.getSelectedValue()!=null)
            {
                varSeleccionada = ListaVariables1.getSelectedValue().toString();
                nombres2.addElement(varSeleccionada);
                // removeElement drops the first equal string, so if two variables share a name
                // only one copy moves.
                nombres1.removeElement(varSeleccionada);
                ActualizarListaVariables1();
                ActualizarListaVariables2();
            }
            else
            {
                FrameAlerta alert = new FrameAlerta("Debes seleccionar una de las variables", "de la lista");
                alert.setVisible(true);
            }
        }
        if (sentido == 1) //INTERCAMBIO CONTENIDO CON VARIABLES -> comprimir
        {
            if (ListaVariables2.getSelectedValue()!=null)
            {
                varSeleccionada = ListaVariables2.getSelectedValue().toString();
                nombres1.addElement(varSeleccionada);
                // The name is appended at the end of the left list, not returned to its original
                // position; Restablecer restores the original order.
                nombres2.removeElement(varSeleccionada);
                ActualizarListaVariables1();
                ActualizarListaVariables2();
            }
            else
            {
                FrameAlerta alert = new FrameAlerta("Debes seleccionar una de las variables", "de la lista");
                alert.setVisible(true);
            }
        }
        
        
    }                                        

    private void ListaVariables2MouseClicked(MouseEvent evt)
    {                                            
        sentido=1; //intercambiamos los elementos de la derecha con los de la izquierda
        botonAdd.setIcon(new ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
    }                                           

    private void ListaVariables1MouseClicked(MouseEvent evt)
    {                                            
        sentido=0; //intercambiamos los elementos de la izquierda con los de la derecha
        botonAdd.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
    }   
    
    /**
     * Copies nombres1 into a new array and installs a read-only model over it; the array is final
     * so the anonymous model can capture it, and later changes to nombres1 show only after another
     * call.
     */
    private void ActualizarListaVariables1()
    {
        final String cadena[] = new String[nombres1.size()];
        
        for (int i=0; i < nombres1.size(); i++)
        {
            cadena[i]=(String)(nombres1.elementAt(i));
        }
        
        ListaVariables1.setModel(new AbstractListModel()
        {
            String strings[] = cadena;
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
    }
    /**
     * Same snapshot approach as ActualizarListaVariables1, for nombres2 and the right list.
     */
    private void ActualizarListaVariables2()
    {
        final String cadena[] = new String[nombres2.size()];
        
        for (int i=0; i < nombres2.size(); i++)
        {
            cadena[i]=(String)(nombres2.elementAt(i));
        }
        
        ListaVariables2.setModel(new AbstractListModel()
        {
            String strings[] = cadena;
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
    }
  
    // Variables declaration - do not modify                     
    private JButton BotonAceptar;
    private JButton BotonAyuda;
    private JButton BotonCancelar;
    private JButton BotonEstadisticos;
    private JButton BotonFormato;
    private JButton BotonGraficos;
    private JButton BotonPegar;
    private JButton BotonRestablecer;
    private JCheckBox CheckTablasFrecuencias;
    /**
     * Left list, shown from nombres1.
     */
    private JList ListaVariables1;
    /**
     * Right list under the "Variables:" label, shown from nombres2 and checked by Aceptar.
     */
    private JList ListaVariables2;
    private JButton botonAdd;
    private JLabel jLabel1;
    private JPanel jPanel1;
    // End of variables declaration                   
    
}
