/*
 * Shows the "Frecuencias: Formato" options window for frequency tables: sort order, how several
 * variables are handled, and an optional category limit. It hands back no chosen settings.
 * Continuar succeeds only while every option still holds its initial value, and then writes
 * "hecho" into the label the caller supplied. Ticking the checkbox is the only thing that enables
 * the category-limit field.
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
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class FrameFormato extends JFrame {
	/**
	 * The only result this window passes back. Its text becomes "hecho" only on an accepted
	 * Continuar, and cancelling or closing leaves it untouched.
	 */
	JLabel hecho;
	
	/**
	 * VENTANA PARA ELEGIR EL FORMATO DE LAS TABLAS
	 */
	
	public FrameFormato(JLabel h) {
		hecho = h;
		initComponents();
	}
	
	private void initComponents() {
		grupoOrdenar = new ButtonGroup();
		grupoMultiplesVar = new ButtonGroup();
		jPanel1 = new JPanel();
		jPanel2 = new JPanel();
		RadioValoresAsc = new JRadioButton();
		RadioValoresDesc = new JRadioButton();
		RadioFrecAsc = new JRadioButton();
		RadioFrecDesc = new JRadioButton();
		jPanel3 = new JPanel();
		RadioCompararVar = new JRadioButton();
		RadioOrganizar = new JRadioButton();
		CheckSuprimir = new JCheckBox();
		jLabel1 = new JLabel();
		txtMaxCategorias = new JTextField();
		BotonContinuar = new JButton();
		BotonCancelar = new JButton();
		BotonAyuda = new JButton();

		// Closing the window works like Cancelar: it disposes the frame without touching hecho.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setTitle("Frecuencias: Formato");
		jPanel1.setLayout(null);

		jPanel2.setLayout(null);
		jPanel2.setBorder(new TitledBorder(
				new EtchedBorder(),"Ordenar por",TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION,new Font("Microsoft Sans Serif",Font.PLAIN,11),new Color(0,0,0)));
		// grupoOrdenar lets only one sort option be selected at a time. "Valores ascendentes"
		// starts selected, and Continuar requires it to stay that way.
		grupoOrdenar.add(RadioValoresAsc);
		RadioValoresAsc.setSelected(true);
		RadioValoresAsc.setText("Valores ascendentes");
		jPanel2.add(RadioValoresAsc);
		RadioValoresAsc.setBounds(10,20,180,23);

		grupoOrdenar.add(RadioValoresDesc);
		RadioValoresDesc.setText("Valores descendentes");
		jPanel2.add(RadioValoresDesc);
		RadioValoresDesc.setBounds(10,40,180,23);

		grupoOrdenar.add(RadioFrecAsc);
		RadioFrecAsc.setText("Frecuencias ascend.");
		jPanel2.add(RadioFrecAsc);
		RadioFrecAsc.setBounds(10,60,180,23);

		grupoOrdenar.add(RadioFrecDesc);
		RadioFrecDesc.setText("Frecuencias descend.");
		jPanel2.add(RadioFrecDesc);
		RadioFrecDesc.setBounds(10,80,180,23);

		jPanel1.add(jPanel2);
		jPanel2.setBounds(10,10,200,110);

		jPanel3.setLayout(null);
		jPanel3.setBorder(new TitledBorder(
				new EtchedBorder(),"Múltiples variables",TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION,new Font("Microsoft Sans Serif",Font.PLAIN,11),new Color(0,0,0)));
		// The second group likewise allows a single choice, and "Comparar variables" is the
		// default that Continuar demands.
		grupoMultiplesVar.add(RadioCompararVar);
		RadioCompararVar.setSelected(true);
		RadioCompararVar.setText("Comparar variables");
		jPanel3.add(RadioCompararVar);
		RadioCompararVar.setBounds(10,20,210,23);

		grupoMultiplesVar.add(RadioOrganizar);
		RadioOrganizar.setText("Organizar resultados según variables");
		jPanel3.add(RadioOrganizar);
		RadioOrganizar.setBounds(10,40,250,23);

		jPanel1.add(jPanel3);
		jPanel3.setBounds(210,10,270,70);

		CheckSuprimir.setText("Suprimir tablas con más de n categorías");
		CheckSuprimir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				CheckSuprimirActionPerformed(evt);
			}
		});

		jPanel1.add(CheckSuprimir);
		CheckSuprimir.setBounds(210,80,270,23);

		jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel1.setText("Número máximo de categorías:");
		jPanel1.add(jLabel1);
		jLabel1.setBounds(214,110,210,14);

		// "10" is the exact text Continuar compares against. The field starts disabled and only
		// the checkbox enables it.
		txtMaxCategorias.setText("10");
		txtMaxCategorias.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtMaxCategorias.setEnabled(false);
		jPanel1.add(txtMaxCategorias);
		txtMaxCategorias.setBounds(430,108,30,18);

		BotonContinuar.setText("Continuar");
		BotonContinuar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				BotonContinuarActionPerformed(evt);
			}
		});

		jPanel1.add(BotonContinuar);
		BotonContinuar.setBounds(490,10,90,23);

		BotonCancelar.setText("Cancelar");
		BotonCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				BotonCancelarActionPerformed(evt);
			}
		});

		jPanel1.add(BotonCancelar);
		BotonCancelar.setBounds(490,35,90,23);

		BotonAyuda.setText("Ayuda");
		jPanel1.add(BotonAyuda);
		BotonAyuda.setBounds(490,60,90,23);

		getContentPane().add(jPanel1,BorderLayout.CENTER);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the fixed 599x178 window on screen. For example, on a 1920x1080 screen the
		// origin is ((1920-599)/2, (1080-178)/2) = (660, 451).
		setBounds((screenSize.width - 599) / 2,(screenSize.height - 178) / 2,599,178);

	}
	
	/**
	 * SOLO SE CONTINÚA SI SE MANTIENEN LAS OPCIONES POR DEFECTO
	 * @param evt
	 */
	private void BotonContinuarActionPerformed(ActionEvent evt) {
		// All four checks must match the state initComponents set up. The limit is compared as
		// text, so "010" or " 10" is refused even though it means ten. Because the checkbox must
		// be unticked, that text check fails only if the user ticked it, edited the field and
		// unticked it again.
		if(RadioValoresAsc.isSelected() == true && RadioCompararVar.isSelected() == true && CheckSuprimir.isSelected() == false &&
				txtMaxCategorias.getText().compareTo("10") == 0) {
			hecho.setText("hecho");
			dispose();
		}
		else {
			FrameAlerta alert = new FrameAlerta("Debes dejar marcadas las opciones por defecto","");
			alert.setVisible(true);
		}
	}

	/**
	 * HABILITAR EL TEXTO DONDE DECIDIMOS EL NÚMERO MÁXIMO DE CATEGORÍAS PARA TABLAS
	 * @param evt
	 */
	private void CheckSuprimirActionPerformed(ActionEvent evt) {
		// Keeps the field editable only while the checkbox is ticked. Unticking disables the field
		// but keeps any edited text, which then still counts in Continuar's check.
		if(CheckSuprimir.isSelected() == true)
			txtMaxCategorias.setEnabled(true);
		else txtMaxCategorias.setEnabled(false);
	}
	
	/**
	 * Dismisses the window without setting hecho, so the caller's label keeps its previous text.
	 */
	private void BotonCancelarActionPerformed(ActionEvent evt) {
		dispose();
	}
	
	private JButton BotonAyuda;
	private JButton BotonCancelar;
	private JButton BotonContinuar;
	private JCheckBox CheckSuprimir;
	private JRadioButton RadioCompararVar;
	private JRadioButton RadioFrecAsc;
	private JRadioButton RadioFrecDesc;
	private JRadioButton RadioOrganizar;
	private JRadioButton RadioValoresAsc;
	private JRadioButton RadioValoresDesc;
	private ButtonGroup grupoMultiplesVar;
	private ButtonGroup grupoOrdenar;
	private JLabel jLabel1;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JTextField txtMaxCategorias;
}
