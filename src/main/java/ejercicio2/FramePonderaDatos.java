/*
 * Dialog that lets the user switch case weighting on by naming a frequency variable. The
 * constructor takes the list of Variable objects and a JLabel shared with the caller, builds the
 * widgets, then fills the left list with each variable's nombre. Choosing the second radio enables
 * the arrow button and text field, and the arrow copies the selected list entry into the field.
 * Aceptar succeeds only when that field reads exactly PONDERACIONES; it then writes hecho into the
 * shared label and closes. The label's text is also read while the widgets are built, to show the
 * current state.
 */
package ejercicio2;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

public class FramePonderaDatos extends JFrame
{
	/**
	 * nombres holds the names as Strings, in the same order as variables; every element of
	 * variables must be a Variable, or the cast in the constructor throws.
	 */
	Vector nombres, variables;
	/**
	 * Label owned by the caller and used as a flag: the text hecho means weighting was accepted.
	 * This frame reads it once while building and sets it on success.
	 */
	JLabel hecho;

	public FramePonderaDatos(Vector v, JLabel h)
	{
		variables = v;
		// hecho must be assigned before initComponents, which reads its text for the status label;
		// swapping these lines would throw a NullPointerException.
		hecho = h;
		initComponents();
		nombres = new Vector();
		for(int i = 0; i<variables.size(); i++)
		{
			Variable var = (Variable)variables.elementAt(i);
			nombres.addElement(var.nombre);
		}
		// Names are collected after initComponents because the list model is installed on
		// ListaVariables, which exists only from that point.
		ActualizarListaVariables();
	}

	private void initComponents()
	{
		ponderacion = new ButtonGroup();
		jPanel1 = new JPanel();
		BotonAceptar = new JButton();
		BotonPegar = new JButton();
		BotonRestablecer = new JButton();
		BotonCancelar = new JButton();
		BotonAyuda = new JButton();
		jPanel2 = new JPanel();
		RadioNoPonderar = new JRadioButton();
		RadioPonderar = new JRadioButton();
		botonAdd = new JButton();
		txtVarPonderar = new JTextField();
		jLabel2 = new JLabel();
		jLabel1 = new JLabel();
		ListaVariables = new JList();

		// Closing the window only disposes it and leaves the shared label untouched, the same as
		// Cancelar.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Ponderar casos");
		setResizable(false);

		jPanel1.setLayout(null);

		BotonAceptar.setText("Aceptar");
		BotonAceptar.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				BotonAceptarActionPerformed(evt);
			}
		});

		jPanel1.add(BotonAceptar);
		BotonAceptar.setBounds(390, 10, 110, 23);

		BotonPegar.setText("Pegar");
		jPanel1.add(BotonPegar);
		BotonPegar.setBounds(390, 40, 110, 23);

		BotonRestablecer.setText("Restablecer");
		BotonRestablecer.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				BotonRestablecerActionPerformed(evt);
			}
		});

		jPanel1.add(BotonRestablecer);
		BotonRestablecer.setBounds(390, 70, 110, 23);

		BotonCancelar.setText("Cancelar");
		BotonCancelar.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				BotonCancelarActionPerformed(evt);
			}
		});

		jPanel1.add(BotonCancelar);
		BotonCancelar.setBounds(390, 100, 110, 23);

		BotonAyuda.setText("Ayuda");
		jPanel1.add(BotonAyuda);
		BotonAyuda.setBounds(390, 130, 110, 23);

		jPanel2.setLayout(null);
		jPanel2.setBorder(new EtchedBorder());
		ponderacion.add(RadioNoPonderar);
		RadioNoPonderar.setSelected(true);
		RadioNoPonderar.setText("No ponderar los casos");
		// The arrow button and field are enabled or disabled when a radio is chosen, by mouse or
		// keyboard.
		RadioNoPonderar.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				RadioNoPonderarActionPerformed(evt);
			}
		});

		jPanel2.add(RadioNoPonderar);
		RadioNoPonderar.setBounds(10, 10, 210, 23);
		ponderacion.add(RadioPonderar);
		RadioPonderar.setText("Ponderar casos mediante");
		RadioPonderar.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				RadioPonderarActionPerformed(evt);
			}
		});

		jPanel2.add(RadioPonderar);
		RadioPonderar.setBounds(10, 30, 210, 23);
		botonAdd.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
		botonAdd.setEnabled(false);
		botonAdd.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				botonAddActionPerformed(evt);
			}
		});

		jPanel2.add(botonAdd);
		botonAdd.setBounds(10, 65, 40, 27);

		txtVarPonderar.setEnabled(false);
		jPanel2.add(txtVarPonderar);
		txtVarPonderar.setBounds(60, 70, 150, 19);

		jLabel2.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 9));
		jLabel2.setText("Variable de frecuencia:");
		jPanel2.add(jLabel2);
		jLabel2.setBounds(60, 53, 150, 11);
		jPanel1.add(jPanel2);
		jPanel2.setBounds(150, 10, 230, 100);

		// The current state is the data's: weighted only once this step has been done.
		jLabel1.setText(hecho.getText().compareTo("hecho") == 0 ? "Estado actual: Ponderar casos"
				: "Estado actual: No ponderar");
		jPanel1.add(jLabel1);
		jLabel1.setBounds(150, 128, 230, 14);
		ListaVariables.setBorder(new BevelBorder(BevelBorder.LOWERED));

		ListaVariables.setSelectedIndex(0);
		jPanel1.add(ListaVariables);
		ListaVariables.setBounds(10, 10, 130, 140);

		getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres a fixed 519 by 197 window; on a 1920 by 1080 screen x is (1920-519)/2 = 700 and
		// y is (1080-197)/2 = 441.
		setBounds((screenSize.width - 519) / 2, (screenSize.height - 197) / 2, 519, 197);
	}

	/**
	 * The match is exact and case-sensitive, so ponderaciones or a trailing space shows the first
	 * alert. Leaving the first radio chosen shows the second alert. In both alert cases this
	 * window stays open and the label is unchanged.
	 */
	private void BotonAceptarActionPerformed(ActionEvent evt)
	{
		if(RadioPonderar.isSelected())
			if(txtVarPonderar.getText().compareTo("PONDERACIONES")==0)
			{
				hecho.setText("hecho");
				this.dispose();
			}
			else
			{
				FrameAlerta alert = new FrameAlerta("La variable de frecuencia debe ser:", "PONDERACIONES");
				alert.setVisible(true);
			}
		else
		{
			FrameAlerta alert = new FrameAlerta("Debes seleccionar la opci\u00f3n:", "'Ponderar casos mediante'");
			alert.setVisible(true);
		}
	}

	private void BotonRestablecerActionPerformed(ActionEvent evt)
	{
		// Only the field is cleared; the radios and the enabled state of the arrow and field stay
		// as they were.
		txtVarPonderar.setText("");
	}

	private void botonAddActionPerformed(ActionEvent evt)
	{
		// getSelectedValue is null when nothing is selected, so the field is left unchanged
		// instead of failing on toString.
		if(ListaVariables.getSelectedValue()!=null)
			txtVarPonderar.setText(ListaVariables.getSelectedValue().toString());
	}

	private void BotonCancelarActionPerformed(ActionEvent evt)
	{
		this.dispose();
	}

	private void RadioNoPonderarActionPerformed(ActionEvent evt)
	{
		botonAdd.setEnabled(false);
		txtVarPonderar.setEnabled(false);
	}

	private void RadioPonderarActionPerformed(ActionEvent evt)
	{
		botonAdd.setEnabled(true);
		txtVarPonderar.setEnabled(true);
	}
  /**
   * Takes a snapshot of nombres into an array, so later changes to nombres are not shown until
   * this runs again; every element must be a String for the cast.
   */
  private void ActualizarListaVariables(){
		String[] cadena = new String[nombres.size()];
		for(int i = 0; i<nombres.size(); i++)
			cadena[i] = (String)nombres.elementAt(i);
		ListaVariables.setModel(new AbstractListModel() {
          // The anonymous model keeps the array, and getSize and getElementAt index it, so the
          // list shows exactly as many entries as nombres had at the time of the call.
          String strings[] = cadena;
          public int getSize() { return strings.length; }
          public Object getElementAt(int i) { return strings[i]; }
      });
  }

	private JButton BotonAceptar;
	private JButton BotonAyuda;
	private JButton BotonCancelar;
	private JButton BotonPegar;
	private JButton BotonRestablecer;
	private JList ListaVariables;
	private JRadioButton RadioNoPonderar;
	private JRadioButton RadioPonderar;
	private JButton botonAdd;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private ButtonGroup ponderacion;
	private JTextField txtVarPonderar;
}
