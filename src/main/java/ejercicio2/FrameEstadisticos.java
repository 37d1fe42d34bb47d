package ejercicio2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Ventanas de los botones "Estadísticos" de todos los submenús del SPSS. En este caso es la correspondiente al
 *	Análisis > Estadísticos descriptivos > Frecuencias. La ventana está compuesta por muchos componentes
 *	como JCheckBox, JList o campos de texto.
 */
public class FrameEstadisticos extends JFrame {

	/** Vector de String que almacena los percentiles que vamos seleccionando
	 */
	Vector vectorPercentiles = new Vector();
	Vector medidasSeleccionadas = new Vector();

	/** Con este label, que se recibe como parámetro y se dibuja en la ventana principal,
	 *	comunicamos a dicha ventana principal por dónde vamos.
	 */
	JLabel hecho;

	/** Constructor
	 * 		@param hecho label de la ventana principal al que "avisamos" si ya hemos pulsado este botón
	 */
	public FrameEstadisticos( JLabel hecho ) {
		// The main window's label is kept so Continuar can mark this step as done; Cancelar and
		// closing leave it unchanged.
		this.hecho = hecho;
		initComponents();
	}

    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        CheckCuartiles = new JCheckBox();
        CheckPuntos = new JCheckBox();
        CheckPercentiles = new JCheckBox();
        txtPuntos = new JTextField();
        jLabel1 = new JLabel();
        txtPercentiles = new JTextField();
        BotonAdd = new JButton();
        BotonCambiar = new JButton();
        BotonBorrar = new JButton();
        ListaPercentiles = new JList();
        jPanel3 = new JPanel();
        CheckDesvTipica = new JCheckBox();
        CheckVarianza = new JCheckBox();
        CheckAmplitud = new JCheckBox();
        CheckMinimo = new JCheckBox();
        CheckMaximo = new JCheckBox();
        CheckETMedia = new JCheckBox();
        jPanel4 = new JPanel();
        CheckAsimetria = new JCheckBox();
        CheckCurtosis = new JCheckBox();
        jPanel5 = new JPanel();
        CheckMedia = new JCheckBox();
        CheckMediana = new JCheckBox();
        CheckModa = new JCheckBox();
        CheckSuma = new JCheckBox();
        CheckPuntosMedios = new JCheckBox();
        BotonContinuar = new JButton();
        BotonCancelar = new JButton();
        BotonAyuda = new JButton();

        setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );
        setTitle("Frecuencias: Estadísticos");
        setResizable( false );
        // Null layouts are used throughout, so every component and sub-panel is placed by its
        // setBounds coordinates, relative to its parent panel.
        jPanel1.setLayout(null);

        jPanel2.setLayout(null);

        jPanel2.setBorder( new TitledBorder(new EtchedBorder(), "Valores Percentiles", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Microsoft Sans Serif", Font.PLAIN, 11), new Color(0, 0, 0)));
        CheckCuartiles.setText("Cuartiles");
        jPanel2.add(CheckCuartiles);
        CheckCuartiles.setBounds(10, 20, 220, 23);


        CheckPuntos.setText("Puntos de corte para:");
        CheckPuntos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtPuntos.setEnabled( CheckPuntos.isSelected() );
            }
        });
        jPanel2.add(CheckPuntos);
        CheckPuntos.setBounds(10, 50, 150, 23);

        CheckPercentiles.setText("Percentiles:");
        // The action fires after the check box has toggled, by mouse or keyboard, so the handler
        // sees the new selection state.
        CheckPercentiles.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CheckPercentilesActionPerformed(evt);
            }
        });

        jPanel2.add(CheckPercentiles);
        CheckPercentiles.setBounds(10, 80, 100, 23);

        // The default is 10 equal groups, with the field starting disabled.
        txtPuntos.setText("10");
        txtPuntos.setBorder( new BevelBorder(BevelBorder.LOWERED));
        txtPuntos.setEnabled(false);
        jPanel2.add(txtPuntos);
        txtPuntos.setBounds(170, 50, 30, 18);

        jLabel1.setText("grupos iguales");
        jPanel2.add(jLabel1);
        jLabel1.setBounds(210, 53, 90, 14);

        txtPercentiles.setBorder( new BevelBorder(BevelBorder.LOWERED));
        txtPercentiles.setEnabled(false);
		// A caret event arrives on every edit and cursor move, so the buttons' enabled state
		// follows the field's text as it is typed.
		txtPercentiles.addCaretListener(new javax.swing.event.CaretListener() {
			public void caretUpdate(javax.swing.event.CaretEvent evt) {
				txtPercentilesCaretUpdate(evt);
			}
		});

        jPanel2.add(txtPercentiles);
        txtPercentiles.setBounds(120, 80, 40, 18);

        BotonAdd.setText("Añadir");
        BotonAdd.setToolTipText("Tienes que pulsar el botón 'Añadir' para añadir un valor de percentil");
        BotonAdd.setEnabled(false);
        BotonAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAddActionPerformed(evt);
            }
        });

        jPanel2.add(BotonAdd);
        BotonAdd.setBounds(30, 110, 90, 23);

        BotonCambiar.setText("Cambiar");
        BotonCambiar.setEnabled(false);
        BotonCambiar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonCambiarActionPerformed(evt);
            }
        });

        jPanel2.add(BotonCambiar);
        BotonCambiar.setBounds(30, 132, 90, 23);

        BotonBorrar.setText("Borrar");
        BotonBorrar.setEnabled(false);
        BotonBorrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonBorrarActionPerformed(evt);
            }
        });

        jPanel2.add(BotonBorrar);
        BotonBorrar.setBounds(30, 154, 90, 23);

        ListaPercentiles.setBorder( new BevelBorder(BevelBorder.LOWERED));
        // The list starts disabled and becomes enabled with the first Añadir.
        ListaPercentiles.setEnabled(false);
        ListaPercentiles.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                ListaPercentilesMouseClicked(evt);
            }
        });

        jPanel2.add(ListaPercentiles);
        ListaPercentiles.setBounds(150, 110, 80, 80);

        jPanel1.add(jPanel2);
        jPanel2.setBounds(10, 10, 300, 210);

        jPanel3.setLayout(null);

        jPanel3.setBorder( new TitledBorder(new EtchedBorder(), "Dispersión", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Microsoft Sans Serif", Font.PLAIN, 11), new Color(0, 0, 0)));
        CheckDesvTipica.setText("Desv. Tipica");
        jPanel3.add(CheckDesvTipica);
        CheckDesvTipica.setBounds(10, 20, 120, 23);

        CheckVarianza.setText("Varianza");
        jPanel3.add(CheckVarianza);
        CheckVarianza.setBounds(10, 50, 120, 23);

        CheckAmplitud.setText("Amplitud");
        jPanel3.add(CheckAmplitud);
        CheckAmplitud.setBounds(10, 80, 120, 23);

        CheckMinimo.setText("Mínimo");
        jPanel3.add(CheckMinimo);
        CheckMinimo.setBounds(170, 20, 120, 23);

        CheckMaximo.setText("Máximo");
        jPanel3.add(CheckMaximo);
        CheckMaximo.setBounds(170, 50, 120, 23);

        CheckETMedia.setText("E.T. Media");
        jPanel3.add(CheckETMedia);
        CheckETMedia.setBounds(170, 80, 120, 23);

        jPanel1.add(jPanel3);
        jPanel3.setBounds(10, 230, 300, 110);

        jPanel4.setLayout(null);

        jPanel4.setBorder( new TitledBorder(new EtchedBorder(), "Distribución", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Microsoft Sans Serif", Font.PLAIN, 11), new Color(0, 0, 0)));
        CheckAsimetria.setText("Asimetría");
        jPanel4.add(CheckAsimetria);
        CheckAsimetria.setBounds(20, 30, 90, 23);

        CheckCurtosis.setText("Curtosis");
        jPanel4.add(CheckCurtosis);
        CheckCurtosis.setBounds(20, 60, 90, 23);

        jPanel1.add(jPanel4);
        jPanel4.setBounds(320, 230, 120, 110);

        jPanel5.setLayout(null);

        jPanel5.setBorder( new TitledBorder(new EtchedBorder(), "Tendencia Central", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Microsoft Sans Serif", Font.PLAIN, 11), new Color(0, 0, 0)));
        CheckMedia.setText("Media");
        jPanel5.add(CheckMedia);
        CheckMedia.setBounds(10, 20, 100, 23);

        CheckMediana.setText("Mediana");
        jPanel5.add(CheckMediana);
        CheckMediana.setBounds(10, 40, 100, 23);

        CheckModa.setText("Moda");
        jPanel5.add(CheckModa);
        CheckModa.setBounds(10, 60, 100, 23);

        CheckSuma.setText("Suma");
        jPanel5.add(CheckSuma);
        CheckSuma.setBounds(10, 80, 100, 23);

        jPanel1.add(jPanel5);
        jPanel5.setBounds(320, 10, 120, 130);

        CheckPuntosMedios.setText("Los valores son puntos medios de grupos");
        jPanel1.add(CheckPuntosMedios);
        CheckPuntosMedios.setBounds(320, 160, 280, 23);

        BotonContinuar.setText("Continuar");
        BotonContinuar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonContinuarActionPerformed(evt);
            }
        });

        jPanel1.add(BotonContinuar);
        BotonContinuar.setBounds(470, 20, 90, 23);

        BotonCancelar.setText("Cancelar");
        BotonCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonCancelarActionPerformed(evt);
            }
        });

        jPanel1.add(BotonCancelar);
        BotonCancelar.setBounds(470, 50, 90, 23);

        BotonAyuda.setText("Ayuda");
        jPanel1.add(BotonAyuda);
        BotonAyuda.setBounds(470, 80, 90, 23);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the 590x383 window. On 1920x1080 it lands at (665, 348).
        setBounds((screenSize.width-590)/2, (screenSize.height-383)/2, 590, 383);
    }//GEN-END:initComponents

	/** Evento producido por la pulsación del botón "Continuar". Escribe "hecho" en el label de la
	 *	ventana principal y cierra este ventana.
	 * En realidad, comprueba antes de cerrar que hayamos seleccionado
	 *	las medidas requeridas por el guión de clase de prácticas. Y eso lo comprueba con muchísimos ifs,
	 *	mostrando una ventana de alerta si alguna comprobación falla.
	 */
    private void BotonContinuarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_BotonContinuarActionPerformed
		// Comprobaciones
		if( !CheckCuartiles.isSelected() && !CheckPuntos.isSelected()	// Sin tocar los cuartiles ni los puntos de corte
			&& CheckPercentiles.isSelected() ) {	// Pero cliqueando los percentiles
				// Exactly one percentile is accepted. An empty list or two entries fail even when
				// "30" is one of them.
				if( vectorPercentiles.size() == 1 ) {	// Y que haya seleccionado exactamente un percentil
					// Selecting index 0 lets the single value be read with getSelectedValue. That
					// entry also stays selected if a later check fails.
					ListaPercentiles.setSelectedIndex( 0 );	// Mirando el primero de la lista de percentiles
					String percentil = ( String )ListaPercentiles.getSelectedValue();
					// This is an exact text comparison, so only "30" passes; "30.0" or " 30" do
					// not.
					if( percentil.compareTo( "30" ) == 0 ) { // Que el percentil sea el correcto
						// The accepted combination has desviación típica, varianza, mínimo,
						// máximo, media, mediana and moda checked, and amplitud, E.T. media, suma,
						// asimetría, curtosis and puntos medios unchecked.
						if( CheckDesvTipica.isSelected() && CheckVarianza.isSelected()
							&& !CheckAmplitud.isSelected() ) {	// La dispersión la compruebo
								if( CheckMinimo.isSelected() && CheckMaximo.isSelected()
									&& !CheckETMedia.isSelected() ) {	// El mínimo y máximo los compruebo
										if( CheckMedia.isSelected() && CheckMediana.isSelected()
											&& CheckModa.isSelected() && !CheckSuma.isSelected() ) {	// La tendencia central la compruebo
												if( !CheckAsimetria.isSelected() && !CheckCurtosis.isSelected() ) {	// La asimetría y la curtosis
														if( !CheckPuntosMedios.isSelected() ) {
															// Only this path marks the main window's label and
															// closes the window. Every other branch shows the
															// same alert and leaves this window open for
															// correction.
															hecho.setText( "hecho" );
															this.dispose();
														} else {
															FrameAlerta alert = new FrameAlerta( "No has seleccionado las medidas adecuadas",
																		"Compruébalas de nuevo." );
															alert.setVisible( true );
														}
												} else {
													FrameAlerta alert = new FrameAlerta( "No has seleccionado las medidas adecuadas",
																"Compruébalas de nuevo." );
													alert.setVisible( true );
												}
										} else {
											FrameAlerta alert = new FrameAlerta( "No has seleccionado las medidas adecuadas",
														"Compruébalas de nuevo." );
											alert.setVisible( true );
										}
								} else {
									FrameAlerta alert = new FrameAlerta( "No has seleccionado las medidas adecuadas",
												"Compruébalas de nuevo." );
									alert.setVisible( true );
								}
						} else {
							FrameAlerta alert = new FrameAlerta( "No has seleccionado las medidas adecuadas",
										"Compruébalas de nuevo." );
							alert.setVisible( true );
						}
					} else {
						FrameAlerta alert = new FrameAlerta( "No has seleccionado las medidas adecuadas",
									"Compruébalas de nuevo." );
						alert.setVisible( true );
					}
				} else {
					FrameAlerta alert = new FrameAlerta( "No has seleccionado las medidas adecuadas",
												"Compruébalas de nuevo." );
					alert.setVisible( true );
				}
		} else {
			FrameAlerta alert = new FrameAlerta( "No has seleccionado las medidas adecuadas",
											"Compruébalas de nuevo." );
			alert.setVisible( true );
		}

    }//GEN-LAST:event_BotonContinuarActionPerformed


	/** Evento producido por la pulsación del botón "Cambiar". Cambia el valor seleccionado en la
	 *	lista de percentiles por el contenido del cuadro de texto de valores percentiles.
	 */
	private void BotonCambiarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_BotonCambiarActionPerformed
		// Removes the first entry equal to the selected text and appends the new one at the end,
		// so order changes. For example, [10, 30, 50] with 30 replaced by 40 becomes [10, 50, 40].
		vectorPercentiles.removeElement( ListaPercentiles.getSelectedValue() );
		vectorPercentiles.addElement( txtPercentiles.getText() );

		// Setting a new model clears the list selection, so getSelectedValue returns null until an
		// entry is clicked again.
		ActualizarListaPercentiles();

		// Clearing the field moves the caret, and txtPercentilesCaretUpdate then disables Añadir,
		// Cambiar and Borrar.
		txtPercentiles.setText( "" );
	}//GEN-LAST:event_BotonCambiarActionPerformed

	/** Evento producido por la pulsación del botón "Borrar". Borra el valor seleccionado
	 *	en la lista de percentiles.
	 */
	private void BotonBorrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_BotonBorrarActionPerformed

		vectorPercentiles.removeElement( ListaPercentiles.getSelectedValue() );
		ActualizarListaPercentiles();

		// Borrar stays enabled while entries remain and is turned off once the list is empty.
		if( vectorPercentiles.size() == 0 )
			BotonBorrar.setEnabled( false );
	}//GEN-LAST:event_BotonBorrarActionPerformed

	/** Evento producido por el click de ratón en el campo de la lista de percentiles. Hace
	 *	que se pueda pulsar el botón "Borrar".
	 */
	private void ListaPercentilesMouseClicked(MouseEvent evt) {//GEN-FIRST:event_ListaPercentilesMouseClicked
		// A click on the list is taken as choosing an entry to delete.
		BotonBorrar.setEnabled( true );
	}//GEN-LAST:event_ListaPercentilesMouseClicked

	/** Evento producido por la pulsación del botón "Añadir". Añade el contenido del cuadro de
	 *	texto de los valores percentiles al campo de la lista, si es que no estaba ya inscrito ese
	 *	valor.
	 */
	private void BotonAddActionPerformed(ActionEvent evt) {//GEN-FIRST:event_BotonAddActionPerformed


		String nuevoPercentil = txtPercentiles.getText();
		String cadena = "";
		boolean existe = false;

		// The list is enabled on the first Añadir, even when the typed value turns out to be a
		// duplicate.
		ListaPercentiles.setEnabled( true );

		// Comprobación de que no esté ya dentro
		for( int i=0; i<vectorPercentiles.size(); i++ ) {
			cadena = ( String )vectorPercentiles.elementAt(i);

			if( cadena.compareTo( nuevoPercentil ) ==0 ) {
				existe = true;
			}
		}

		// Inclusión en la lista
		if( !existe ) {
			// New values are appended, so the list shows them in insertion order, not numeric
			// order.
			vectorPercentiles.addElement( nuevoPercentil );
			ActualizarListaPercentiles();
		}

		txtPercentiles.setText( "" );
	}//GEN-LAST:event_BotonAddActionPerformed

	/** Evento que se produce al mover el cursor o cambiar el texto del cuadro de los percentiles. Sirve para
	 *	habilitar o deshabilitar los botones "Añadir" "Cambiar" y "Borrar".
	 */
	private void txtPercentilesCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_txtPercentilesCaretUpdate

		// Only a completely empty field disables the buttons; a field holding just spaces counts
		// as text.
		if( txtPercentiles.getText().compareTo( "" ) == 0 ) {
			BotonAdd.setEnabled( false );
			BotonCambiar.setEnabled( false );
			BotonBorrar.setEnabled( false );
		}
		else {
			BotonAdd.setEnabled( true );

			// Cambiar needs both text and a selected list entry. Without a selection it keeps
			// whatever state it had.
			if( ListaPercentiles.getSelectedValue() != null )
				BotonCambiar.setEnabled( true );
		}
	}//GEN-LAST:event_txtPercentilesCaretUpdate

	/** Evento producido al marcar o desmarcar la opción de los percentiles. Sirve para
	 *	habilitar o deshabilitar el cuadro de texto de los percentiles.
	 */
	private void CheckPercentilesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_CheckPercentilesActionPerformed
		if( CheckPercentiles.isSelected() )
			txtPercentiles.setEnabled( true );
		else {
			txtPercentiles.setEnabled( false );
			// Unchecking percentiles disables the editing controls but keeps the values already
			// added in the vector and the list.
			BotonAdd.setEnabled( false );
			BotonCambiar.setEnabled( false );
			BotonBorrar.setEnabled( false );
		}
	}//GEN-LAST:event_CheckPercentilesActionPerformed

	/** Evento producido por la pulsación del botón "Cancelar". Cierra la ventana.
	 */
	private void BotonCancelarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_BotonCancelarActionPerformed
		this.dispose();
	}//GEN-LAST:event_BotonCancelarActionPerformed

	/** Actualiza el contenido del campo de la lista de percentiles
	 */
	private void ActualizarListaPercentiles() {
		// The vector is copied into an array, so the new model holds a snapshot. Later vector
		// changes only show once this method runs again.
		String[] cadena = new String[vectorPercentiles.size()];

		for( int i=0; i<vectorPercentiles.size(); i++ )
			cadena[i] = ( String )vectorPercentiles.elementAt(i);

		ListaPercentiles.setModel( new AbstractListModel() {
			String[] strings = cadena;

			public int getSize() { return strings.length; }
			public Object getElementAt(int i) { return strings[i]; }
		});	// fin ListaPercentiles.setModel
	}	// fin ActualizarListaPercentiles()

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton BotonAdd;
    private JButton BotonAyuda;
    private JButton BotonBorrar;
    private JButton BotonCambiar;
    private JButton BotonCancelar;
    private JButton BotonContinuar;
    private JCheckBox CheckAmplitud;
    private JCheckBox CheckAsimetria;
    private JCheckBox CheckCuartiles;
    private JCheckBox CheckCurtosis;
    private JCheckBox CheckDesvTipica;
    private JCheckBox CheckETMedia;
    private JCheckBox CheckMaximo;
    private JCheckBox CheckMedia;
    private JCheckBox CheckMediana;
    private JCheckBox CheckMinimo;
    private JCheckBox CheckModa;
    private JCheckBox CheckPercentiles;
    private JCheckBox CheckPuntos;
    private JCheckBox CheckPuntosMedios;
    private JCheckBox CheckSuma;
    private JCheckBox CheckVarianza;
    private JList ListaPercentiles;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JTextField txtPercentiles;
    private JTextField txtPuntos;
    // End of variables declaration//GEN-END:variables

}
