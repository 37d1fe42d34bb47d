package ejercicio2;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog for editing the value labels of one variable; every change is written straight into
 * variable.valores, and Aceptar also writes a summary into cell (fila, 5) of tabla.
 */
public class FrameEtiquetasValor extends JFrame {
	Variable variable;
	JTable tabla;
	int fila;
	boolean hayValor = false;
	boolean hayEtiqueta = false;
	
	/**
	 * VENTANA PARA AÑADIR ETIQUETAS DE VALOR
	 */
	
	public FrameEtiquetasValor(Variable v, int fil, JTable tab) {
		variable = v;
		fila = fil;
		tabla = tab;
		initComponents();
		
		ActualizarListaValores();
		
		// The list starts disabled in initComponents and is only enabled when the variable already
		// has values.
		if(variable.valores.size() > 0)
			ListaValores.setEnabled(true);
	}
	
	private void initComponents() {
		BotonAceptar = new JButton();
		jLabel1 = new JLabel();
		jPanel1 = new JPanel();
		jLabel2 = new JLabel();
		jLabel3 = new JLabel();
		BotonAñadir = new JButton();
		BotonCambiar = new JButton();
		BotonEliminar = new JButton();
		txtValor = new JTextField();
		txtEtiqueta = new JTextField();
		jScrollPane1 = new JScrollPane();
		ListaValores = new JList();
		BotonCancelar = new JButton();
		BotonAyuda = new JButton();

		// With a null layout, every component is placed by its setBounds call, so moving or
		// resizing one means editing its numbers by hand.
		getContentPane().setLayout(null);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setTitle("Etiquetas de valor");
		setResizable(false);
		BotonAceptar.setText("Aceptar");
		BotonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				BotonAceptarActionPerformed(evt);
			}
		});

		getContentPane().add(BotonAceptar);
		BotonAceptar.setBounds(390, 20, 90, 23);

		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1.setText("Etiquetas de valor");
		jLabel1.setOpaque(true);
		getContentPane().add(jLabel1);
		jLabel1.setBounds(24, 13, 150, 14);

		jPanel1.setLayout(null);
		jPanel1.setBorder(BorderFactory.createEtchedBorder());
		jLabel2.setText("Valor:");
		jPanel1.add(jLabel2);
		jLabel2.setBounds(10, 20, 70, 14);

		jLabel3.setText("Etiqueta de valor:");
		jPanel1.add(jLabel3);
		jLabel3.setBounds(10, 40, 110, 14);

		BotonAñadir.setText("Añadir");
		BotonAñadir.setToolTipText("Pulse 'Añadir' para agregar una nueva etiqueta asociada a un valor de la variable");
		BotonAñadir.setEnabled(false);
		BotonAñadir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				BotonAñadirActionPerformed(evt);
			}
		});

		jPanel1.add(BotonAñadir);
		BotonAñadir.setBounds(10, 60, 90, 23);

		BotonCambiar.setText("Cambiar");
		BotonCambiar.setEnabled(false);
		BotonCambiar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				BotonCambiarActionPerformed(evt);
			}
		});

		jPanel1.add(BotonCambiar);
		BotonCambiar.setBounds(10, 90, 90, 23);

		BotonEliminar.setText("Eliminar");
		BotonEliminar.setEnabled(false);
		BotonEliminar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				BotonEliminarActionPerformed(evt);
			}
		});

		jPanel1.add(BotonEliminar);
		BotonEliminar.setBounds(10, 120, 90, 23);

		txtValor.setColumns(3);
		txtValor.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		txtValor.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				txtValorKeyReleased(evt);
			}
		});

		txtValor.addCaretListener(new CaretListener() {
			public void caretUpdate(CaretEvent evt) {
				txtValorCaretUpdate(evt);
			}
		});

		jPanel1.add(txtValor);
		txtValor.setBounds(110, 16, 110, 18);

		txtEtiqueta.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		txtEtiqueta.addCaretListener(new CaretListener() {
			public void caretUpdate(CaretEvent evt) {
				txtEtiquetaCaretUpdate(evt);
			}
		});

		jPanel1.add(txtEtiqueta);
		txtEtiqueta.setBounds(110, 38, 230, 18);

		jScrollPane1.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		ListaValores.setEnabled(false);
		ListaValores.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent evt) {
				ListaValoresValueChanged(evt);
			}
		});

		jScrollPane1.setViewportView(ListaValores);

		jPanel1.add(jScrollPane1);
		jScrollPane1.setBounds(110, 60, 230, 80);

		getContentPane().add(jPanel1);
		jPanel1.setBounds(10, 20, 350, 150);

		BotonCancelar.setText("Cancelar");
		BotonCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				BotonCancelarActionPerformed(evt);
			}
		});

		getContentPane().add(BotonCancelar);
		BotonCancelar.setBounds(390, 50, 90, 23);

		BotonAyuda.setText("Ayuda");
		getContentPane().add(BotonAyuda);
		BotonAyuda.setBounds(390, 80, 90, 23);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the fixed 500x222 window; on a 1920x1080 screen it lands at x = 710, y = 429.
		setBounds((screenSize.width - 500) / 2, (screenSize.height - 222) / 2, 500, 222);
	}

	private void BotonCambiarActionPerformed(ActionEvent evt) {
	}

	private void ListaValoresValueChanged(ListSelectionEvent evt) {
		BotonEliminar.setEnabled(true);
	}

	/**
	 * AL ELIMINAR UNA ETIQUETA DE LA LISTA, TAMBIÉN DEBE ELIMINARSE EN LA VARIABLE
	 */
	private void BotonEliminarActionPerformed(ActionEvent evt) {
		// Nothing is removed when no row is selected, but the list is still rebuilt below.
		if(ListaValores.getSelectedValue() != null) {
			String valorEtiqueta = ListaValores.getSelectedValue().toString();
			if(variable.tipo.compareTo("Numérico") == 0) 
				for(int i = 0; i < variable.valores.size(); i++) {
					Valor v = (Valor)variable.valores.elementAt(i);
					// This must build the same text as ActualizarListaValores, because the entry
					// to delete is found by comparing display strings.
					String s = v.valorInt + " = \"" + v.etiqueta + "\"";
					if(s.compareTo(valorEtiqueta) == 0) 
						variable.valores.removeElementAt(i);
				}
			else if(variable.tipo.compareTo("Cadena") == 0) {
				for(int i = 0; i < variable.valores.size(); i++) {
					Valor v = (Valor)variable.valores.elementAt(i);
					String s = v.valorChar + " = \"" + v.etiqueta + "\"";
					if(s.compareTo(valorEtiqueta) == 0) 
						variable.valores.removeElementAt(i);
				}
			}
		}
		// Once the last value is gone, the list and Eliminar are disabled so that an empty list
		// cannot be acted on.
		ActualizarListaValores();
		if(variable.valores.size() == 0) {
			ListaValores.setEnabled(false);
			BotonEliminar.setEnabled(false);
		}
	}
	
	/*
	 * LA LONGITUD DEL VALOR NO DEBE SER MAYOR A LA ANCHURA
	 */
	private void txtValorKeyReleased(KeyEvent evt) {
		// Cuts the text back to the variable width after each key; with anchura 3, typing "12345"
		// leaves "123".
		if(txtValor.getText().length() > variable.anchura) {
			String valorActual = txtValor.getText();
			txtValor.setText("");
			txtValor.setText(valorActual.substring(0,variable.anchura));
		}
	}
	
	/**
	 * ACTUALIZAR LISTA DE ETIQUETAS DE VALOR
	 */
	private void ActualizarListaValores() {
		// Rebuilds the whole model from variable.valores, so after any change to the values the
		// list must be refreshed through this method. Entries stay null if tipo is neither
		// "Numérico" nor "Cadena".
		String [] cadena = new String[variable.valores.size()];
		
		for(int i = 0; i < variable.valores.size(); i++) {
			Valor v = (Valor)variable.valores.elementAt(i);
			if(variable.tipo.compareTo("Numérico") == 0) 
				cadena[i] = v.valorInt + " = \"" + v.etiqueta + "\"";
			else if(variable.tipo.compareTo("Cadena") == 0) 
				cadena[i] = v.valorChar + " = \"" + v.etiqueta + "\"";
		}
		
		ListaValores.setModel(new AbstractListModel() {
			// The model keeps the array built here; later edits to variable.valores are not shown
			// until this method runs again.
			String [] strings = cadena;
			public int getSize() { return strings.length; }
			public Object getElementAt(int i) { return strings[i]; }
		});
	}
	
	/**
	 * 
	 * @param var
	 * @param val
	 * @return si el valor ya existe
	 */
	private boolean ExisteValor(Variable var,Valor val) {
		// Duplicates are detected by value only, never by label, so one value can carry only one
		// label.
		if(var.tipo.compareTo("Numérico") == 0) {
			for(int i = 0; i < var.valores.size(); i++) {
				Valor v = (Valor)var.valores.elementAt(i);
				if(val.valorInt == v.valorInt)
					return true;
			}
		}
		else if(var.tipo.compareTo("Cadena") == 0) {
			for(int i = 0; i < var.valores.size(); i++) {
				Valor v = (Valor)var.valores.elementAt(i);
				if(val.valorChar.compareTo(v.valorChar) == 0)
					return true;
			}
		}
		return false;
	}

	/**
	 * AL AÑADIR UN NUEVO VALOR, COMPROBAR:
	 * 		SI EL VALOR SE CORRESPONDE CON EL TIPO DE LA VARIABLE
	 * 		SI YA ESTÁ ASOCIADA UNA ETIQUETA AL VALOR
	 * @param evt
	 */
	private void BotonAñadirActionPerformed(ActionEvent evt) {
		if(variable.tipo.compareTo("Numérico") == 0) {
			// Accepts one or more digits, optionally followed by a group of exactly
			// variable.decimales digits that may be preceded by a comma.
			// Valor keeps whole numbers only: ValorEntero reads the comma and gives null for a value
			// with decimals or beyond the int range, which is refused like any other wrong value.
			Integer v = txtValor.getText().matches("[0-9]+(,?[0-9]{" + variable.decimales + "})?")
					? ValorEntero(txtValor.getText()) : null;
			if(v == null) {
				FrameAlerta alert = new FrameAlerta("Valor incorrecto para el tipo de variable","");
				alert.setVisible(true);
			}
			else {
				// Labels are stored in lower case whatever the user typed.
				Valor val = new Valor(v.intValue(),txtEtiqueta.getText().toLowerCase());
				if(ExisteValor(variable,val) == true) {
					FrameAlerta alert = new FrameAlerta("Ya existe una etiqueta definida para este valor","");
					// On a duplicate, only the value field is cleared before the alert; the label
					// typed stays until the common reset at the end.
					txtValor.setText("");
					alert.setVisible(true);
				}
				else {
					variable.valores.addElement(val);
					BotonEliminar.setEnabled(false);
					txtEtiqueta.setText("");
					txtValor.setText("");
				}
			}
		}
		else if(variable.tipo.compareTo("Cadena") == 0) {
			// String values are not checked against the type; only duplicate values are rejected.
			Valor val = new Valor(txtValor.getText(),txtEtiqueta.getText().toLowerCase());
			if(ExisteValor(variable,val) == true) {
				FrameAlerta alert = new FrameAlerta("Ya existe una etiqueta definida para este valor","");
				txtValor.setText("");
				alert.setVisible(true);
			}
			else {
				variable.valores.addElement(val);
				BotonEliminar.setEnabled(false);
			}
		}
		ActualizarListaValores();
		if(variable.valores.size() > 0)
			ListaValores.setEnabled(true);
		// Both fields are cleared on every path, so the caret listeners recompute the flags and
		// Añadir is disabled again.
		txtEtiqueta.setText("");
		txtValor.setText("");
	}
	
	/**
	 * @return el valor escrito como entero, con coma decimal, o null si no es un entero de int
	 */
	private Integer ValorEntero(String texto) {
		try {
			return new BigDecimal(texto.replace(',', '.')).intValueExact();
		}
		catch(ArithmeticException e) {
			return null;
		}
	}
	
	/**
	 * PARA TRAVES DEL BOTÓN "ACEPTAR" SE DECIDE COMO QUEDA LA VARIABLE EN EL EDITOR DE VARIABLES
	 * @param evt
	 */
	private void BotonAceptarActionPerformed(ActionEvent evt) {
		// Only the first stored value and its label reach the table, followed by "..." to show
		// that the list continues; with no value left the cell goes back to "Ninguno".
		String cadenilla = "Ninguno";
		if(variable.valores.size() > 0) {
			Valor v = (Valor)variable.valores.elementAt(0);
			cadenilla = "{" + v.getValor() + "," + v.etiqueta + "}...";
		}
		tabla.setValueAt(cadenilla,fila,5);
		dispose();
	}
	
	/**
	 * PARA GESTIONAR EL ESTADO DEL BOTÓN AÑADIR EN FUNCIÓN DE SI HA INTRODUCIDO VALOR/ETIQUETA
	 * @param evt
	 */
	private void txtEtiquetaCaretUpdate(CaretEvent evt) {
		// Both caret listeners refresh their own flag and then apply the same rule: Añadir is
		// enabled only while both fields hold text.
		if(txtEtiqueta.getText().length() > 0)
			hayEtiqueta = true;
		else hayEtiqueta = false;
		// DE NO COMPROBAR SI EL VALOR HA SIDO INTRODUCIDO, SI SÓLO SE PRESIONA UNA VEZ LA BARRA ESPACIADORA EL BOTÓN SE ACTIVA
		// ADEMÁS SI ESTÁN AMBOS CAMPOS CON TEXTO, EL BOTÓN TAMBIÉN SE ACTIVA, AUN QUITANDO EL VALOR
		if(hayValor && hayEtiqueta)
			BotonAñadir.setEnabled(true);
		else BotonAñadir.setEnabled(false);
	}

	/**
	 * LE DECIMOS A LA APLICACIÓN QUE HA SIDO INTRODUCIDO LOS VALORES
	 * @param evt
	 */
	private void txtValorCaretUpdate(CaretEvent evt) {
		if(txtValor.getText().length() > 0)
			hayValor = true;
		else hayValor = false;
		
		if(hayValor && hayEtiqueta)
			BotonAñadir.setEnabled(true);
		else BotonAñadir.setEnabled(false);
	}

	private void BotonCancelarActionPerformed(ActionEvent evt) {
		dispose();
	}

	/**
	 * Paints the frame and all its children directly on update.
	 */
	public void update(Graphics g) {
		paintAll(g);
	}

	private JButton BotonAceptar;
	private JButton BotonAyuda;
	private JButton BotonAñadir;
	private JButton BotonCambiar;
	private JButton BotonCancelar;
	private JButton BotonEliminar;
	private JList ListaValores;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JPanel jPanel1;
	private JScrollPane jScrollPane1;
	private JTextField txtEtiqueta;
	private JTextField txtValor;
}
