/*
 * Checks an exercise answer through a four-tab histogram form covering variable assignment,
 * histogram intervals, titles and options. When Aceptar is pressed, the form compares its controls
 * against one fixed set of expected values, tab by tab. Each tab is checked only if the previous
 * one passed, so a click shows at most one FrameAlerta, naming the first mismatch. When every
 * check passes, the form disposes itself and opens a FrameResultados on the shared Marco. The
 * other handlers keep the form consistent: they enable fields, mirror the slider, swap the axis
 * labels, switch the coordinate picture and copy list variables into the axis fields.
 */
package ejercicio2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;

/**
 * A top-level window whose whole state lives in its Swing controls; the only outside reference is
 * the Marco passed to the constructor.
 */
public class FrameCrearHistograma extends JFrame {

    /**
     * Receives the results window through its ventanaResultados field once Aceptar succeeds; it is
     * not read anywhere else here.
     */
    Marco marco;
    
    /**
     * initComponents must run first, because the statements after it touch txtZ and
     * slidePorcentaje, which stay null until it has built them.
     */
    public FrameCrearHistograma(Marco m) {
        marco = m;
        initComponents();
        // comboCoordenadas starts on index 0 (2-D), and its ItemListener does not fire for that
        // initial selection. The Z field is therefore hidden here by hand, just as the index-0
        // branch of comboCoordenadasItemStateChanged would hide it.
        txtZ.setVisible(false);
        // This custom label table replaces the slider's default numbered labels with just the two
        // ends. Its keys 0 and 99 match the slider's minimum and the maximum set in
        // initComponents.
        Hashtable labelTable = new Hashtable();
        labelTable.put(new Integer(0), new JLabel("0%"));
        labelTable.put(new Integer(99), new JLabel("99%"));
        slidePorcentaje.setLabelTable(labelTable);
        slidePorcentaje.setPaintLabels(true);
    }
    
    /**
     * Builds every control and registers its listeners. Each panel uses a null layout, so
     * components appear exactly at the pixel rectangles given to setBounds and do not reflow when
     * the window is resized. At the end, the 560 by 450 window is centred on the screen.
     */
    private void initComponents() {
        buttonGroup1 = new javax.swing.ButtonGroup();
        grupoTamaño = new javax.swing.ButtonGroup();
        jPanel2 = new javax.swing.JPanel();
        botonRestablecer = new javax.swing.JButton();
        botonAceptar = new javax.swing.JButton();
        botonPegar = new javax.swing.JButton();
        botonCancelar = new javax.swing.JButton();
        botonAyuda = new javax.swing.JButton();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel3 = new javax.swing.JPanel();
        listaVariables = new javax.swing.JList();
        comboCoordenadas = new javax.swing.JComboBox();
        txtY = new javax.swing.JTextField();
        txtX = new javax.swing.JTextField();
        txtZ = new javax.swing.JTextField();
        labelCoordenadas = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        listaVariablesPanel = new javax.swing.JList();
        checkHistogramaAcu = new javax.swing.JCheckBox();
        botonVertical = new javax.swing.JToggleButton();
        botonHorizontal = new javax.swing.JToggleButton();
        jPanel1 = new javax.swing.JPanel();
        checkCurvaNormal = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        comboSituacion = new javax.swing.JComboBox();
        jPanel6 = new javax.swing.JPanel();
        checkAjustar = new javax.swing.JCheckBox();
        radioNumero = new javax.swing.JRadioButton();
        radioAnchura = new javax.swing.JRadioButton();
        spinnerNumero = new javax.swing.JSpinner();
        txtAnchura = new javax.swing.JTextField();
        jPanel7 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        slidePorcentaje = new javax.swing.JSlider();
        txtPorcentaje = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        txtAreaTitulo = new javax.swing.JTextArea();
        jLabel6 = new javax.swing.JLabel();
        txtAreaSubtitulo = new javax.swing.JTextArea();
        jLabel7 = new javax.swing.JLabel();
        txtAreaPie = new javax.swing.JTextArea();
        txtAreaNota = new javax.swing.JTextArea();
        jPanel5 = new javax.swing.JPanel();
        jPanel8 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        comboVariable = new javax.swing.JComboBox();
        comboOrdenarPor = new javax.swing.JComboBox();
        comboDe = new javax.swing.JComboBox();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel12 = new javax.swing.JLabel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jPanel9 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox();
        listaAspecto = new javax.swing.JList();
        botonExaminar = new javax.swing.JButton();
        jPanel10 = new javax.swing.JPanel();
        spinnerY = new javax.swing.JSpinner();
        spinnerX1 = new javax.swing.JSpinner();
        spinnerX2 = new javax.swing.JSpinner();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jPanel11 = new javax.swing.JPanel();
        jLabel23 = new javax.swing.JLabel();
        comboVariableAmplitud = new javax.swing.JComboBox();
        checkAutomatico = new javax.swing.JCheckBox();
        txtMaximo = new javax.swing.JTextField();
        txtMinimo = new javax.swing.JTextField();
        jLabel24 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();

        // Closing the window only releases this frame; the application and the Marco keep running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Crear histograma");
        // The button bar is laid out by hand. Under a null layout the panel cannot work out its
        // own preferred size, so the preferred size set next is what gives the SOUTH region its
        // 25-pixel height.
        jPanel2.setLayout(null);

        jPanel2.setPreferredSize(new Dimension(10,25));
        botonRestablecer.setText("Restablecer");
        jPanel2.add(botonRestablecer);
        // The five buttons sit side by side in 110-pixel slots at x = 0, 110, 220, 330 and 440, in
        // this order: Aceptar, Pegar, Restablecer, Cancelar, Ayuda.
        botonRestablecer.setBounds(220, 0, 110, 23);

        botonAceptar.setText("Aceptar");
        botonAceptar.setPreferredSize(new Dimension(72,23));
        botonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });

        jPanel2.add(botonAceptar);
        botonAceptar.setBounds(0, 0, 110, 23);

        botonPegar.setText("Pegar");
        jPanel2.add(botonPegar);
        botonPegar.setBounds(110, 0, 110, 23);

        botonCancelar.setText("Cancelar");
        botonCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonCancelarActionPerformed(evt);
            }
        });

        jPanel2.add(botonCancelar);
        botonCancelar.setBounds(330, 0, 110, 23);

        botonAyuda.setText("Ayuda");
        jPanel2.add(botonAyuda);
        botonAyuda.setBounds(440, 0, 110, 23);

        getContentPane().add(jPanel2, java.awt.BorderLayout.SOUTH);

        jPanel3.setLayout(null);

        listaVariables.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        // These two fixed entries are the only values the axis-field click handlers can copy.
        // "CONCENTRACIÓN" is the exact text Aceptar later requires in txtX.
        listaVariables.setModel(new javax.swing.AbstractListModel() {
            String[] strings = { "Porcentaje [$pct]", "CONCENTRACIÓN" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        jPanel3.add(listaVariables);
        listaVariables.setBounds(20, 20, 130, 300);

        // The index of this combo drives comboCoordenadasItemStateChanged: 0 is 2-D, 1 is 3-D and
        // 2 is the 3-D effect. Aceptar accepts only index 2.
        comboCoordenadas.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Coordenada 2-D", "Coordenada 3-D", "Efecto 3-D" }));
        comboCoordenadas.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                comboCoordenadasItemStateChanged(evt);
            }
        });

        jPanel3.add(comboCoordenadas);
        comboCoordenadas.setBounds(300, 30, 150, 22);

        // The Y field starts with the count label. The txtX and txtY click handlers refuse to
        // overwrite whichever field holds this exact text.
        txtY.setText("Recuento [$count]");
        txtY.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtYMouseClicked(evt);
            }
        });

        jPanel3.add(txtY);
        txtY.setBounds(202, 100, 120, 19);

        // The X field starts empty. It is filled by clicking it after choosing an entry in
        // listaVariables, or by an orientation swap.
        txtX.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtXMouseClicked(evt);
            }
        });

        jPanel3.add(txtX);
        txtX.setBounds(282, 150, 130, 19);

        txtZ.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtZMouseClicked(evt);
            }
        });

        jPanel3.add(txtZ);
        txtZ.setBounds(272, 125, 120, 19);

        // The picture is loaded from the classpath under /img, so these images must be packaged
        // with the classes for the form to build.
        labelCoordenadas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Coordenadas2D.gif")));
        jPanel3.add(labelCoordenadas);
        labelCoordenadas.setBounds(220, 70, 230, 110);

        jLabel2.setText("Variables del panel");
        jPanel3.add(jLabel2);
        jLabel2.setBounds(180, 190, 160, 14);

        listaVariablesPanel.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        listaVariablesPanel.setEnabled(false);
        jPanel3.add(listaVariablesPanel);
        listaVariablesPanel.setBounds(300, 210, 110, 70);

        checkHistogramaAcu.setText("Histograma acumulado");
        jPanel3.add(checkHistogramaAcu);
        checkHistogramaAcu.setBounds(173, 300, 280, 23);

        // Adding both toggle buttons to buttonGroup1 keeps exactly one orientation selected.
        // Vertical is selected before its listener is attached, so no X/Y swap runs during
        // construction.
        buttonGroup1.add(botonVertical);
        botonVertical.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/vertical.gif")));
        botonVertical.setSelected(true);
        botonVertical.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                botonVerticalItemStateChanged(evt);
            }
        });

        jPanel3.add(botonVertical);
        botonVertical.setBounds(210, 30, 25, 25);

        buttonGroup1.add(botonHorizontal);
        botonHorizontal.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/horizontal.gif")));
        botonHorizontal.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                botonHorizontalItemStateChanged(evt);
            }
        });

        jPanel3.add(botonHorizontal);
        botonHorizontal.setBounds(250, 30, 25, 25);

        jTabbedPane1.addTab("Asignar variables", jPanel3);

        jPanel1.setLayout(null);

        checkCurvaNormal.setText("Curva Normal");
        jPanel1.add(checkCurvaNormal);
        checkCurvaNormal.setBounds(20, 10, 260, 23);

        jLabel1.setText("Situar intervalos y punto de inicio de la variable sobre el ");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(20, 50, 320, 14);

        // Index 0 ("Eje X1") is the only value Aceptar accepts.
        comboSituacion.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Eje X1", "Eje X2" }));
        jPanel1.add(comboSituacion);
        comboSituacion.setBounds(340, 46, 110, 22);

        jPanel6.setLayout(null);

        jPanel6.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Tamaño del intervalo"));
        // Automatic sizing starts checked, so the two radio buttons, the spinner and the width
        // field below start disabled, matching checkAjustarActionPerformed's checked branch.
        checkAjustar.setSelected(true);
        checkAjustar.setText("Ajustar automáticamente el tamaño de intervalo");
        checkAjustar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checkAjustarActionPerformed(evt);
            }
        });

        jPanel6.add(checkAjustar);
        checkAjustar.setBounds(30, 20, 450, 23);

        grupoTamaño.add(radioNumero);
        radioNumero.setSelected(true);
        radioNumero.setText("Número de intervalos:");
        radioNumero.setEnabled(false);
        jPanel6.add(radioNumero);
        radioNumero.setBounds(60, 50, 150, 23);

        grupoTamaño.add(radioAnchura);
        radioAnchura.setText("Anchura de los intervalos:");
        radioAnchura.setEnabled(false);
        jPanel6.add(radioAnchura);
        radioAnchura.setBounds(60, 90, 170, 23);

        spinnerNumero.setEnabled(false);
        // The spinner starts at 10, but Aceptar demands 5. The user must untick checkAjustar,
        // which enables this spinner, and then change the value.
        spinnerNumero.setValue(new Integer(10));
        jPanel6.add(spinnerNumero);
        spinnerNumero.setBounds(240, 50, 50, 18);

        // This initial text is exactly the "100,000" string Aceptar compares against, so it passes
        // unless someone edits it.
        txtAnchura.setText("100,000");
        txtAnchura.setEnabled(false);
        jPanel6.add(txtAnchura);
        txtAnchura.setBounds(240, 90, 51, 19);

        jPanel1.add(jPanel6);
        jPanel6.setBounds(20, 80, 500, 140);

        jPanel7.setLayout(null);

        jPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Punto inbicial"));
        jLabel3.setText("Anchura del primer intervalo");
        jPanel7.add(jLabel3);
        jLabel3.setBounds(30, 20, 220, 14);

        // The slider runs from the default minimum of 0 up to 99, with a tick every 10. Its value
        // is shown in txtPorcentaje through slidePorcentajeStateChanged.
        slidePorcentaje.setMaximum(99);
        slidePorcentaje.setMinorTickSpacing(10);
        slidePorcentaje.setPaintLabels(true);
        slidePorcentaje.setPaintTicks(true);
        slidePorcentaje.setValue(0);
        slidePorcentaje.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                slidePorcentajeStateChanged(evt);
            }
        });

        jPanel7.add(slidePorcentaje);
        slidePorcentaje.setBounds(20, 50, 200, 60);

        txtPorcentaje.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Starts as "0", matching the slider's initial value. Aceptar reads this text and not the
        // slider, so a value typed here counts even though it never moves the slider.
        txtPorcentaje.setText("0");
        jPanel7.add(txtPorcentaje);
        txtPorcentaje.setBounds(240, 60, 30, 19);

        jLabel4.setText("%");
        jPanel7.add(jLabel4);
        jLabel4.setBounds(275, 63, 60, 14);

        jPanel1.add(jPanel7);
        jPanel7.setBounds(20, 230, 500, 120);

        jTabbedPane1.addTab("Histograma", jPanel1);

        jPanel4.setLayout(null);

        jLabel5.setText("Título del gráfico:");
        jPanel4.add(jLabel5);
        jLabel5.setBounds(10, 10, 310, 14);

        // The three text areas below are compared by Aceptar after lower-casing, with no trimming,
        // so a trailing space or newline makes a title fail.
        txtAreaTitulo.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jPanel4.add(txtAreaTitulo);
        txtAreaTitulo.setBounds(10, 30, 500, 80);

        jLabel6.setText("Subtítulo del grafíco:");
        jPanel4.add(jLabel6);
        jLabel6.setBounds(10, 120, 450, 14);

        txtAreaSubtitulo.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jPanel4.add(txtAreaSubtitulo);
        txtAreaSubtitulo.setBounds(10, 140, 500, 40);

        jLabel7.setText("Pie:");
        jPanel4.add(jLabel7);
        jLabel7.setBounds(10, 190, 210, 14);

        txtAreaPie.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jPanel4.add(txtAreaPie);
        txtAreaPie.setBounds(10, 210, 500, 70);

        // The grey background makes the area read as a fixed note rather than an input field.
        txtAreaNota.setBackground(new Color(238,238,238));
        txtAreaNota.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 13));
        txtAreaNota.setText("Debido a que el tamaño de un gráfico está determinado por los tamaños de todas sus \npartes, debe fraccionar las partes largas del texto en varias líneas.");
        txtAreaNota.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Nota"));
        jPanel4.add(txtAreaNota);
        txtAreaNota.setBounds(10, 290, 510, 70);

        jTabbedPane1.addTab("Titulos", jPanel4);

        jPanel5.setLayout(null);

        jPanel8.setLayout(null);

        jPanel8.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Orden categórico"));
        // Disabling a panel does not disable its children, which is why each combo, radio button
        // and checkbox inside is disabled one by one.
        jPanel8.setEnabled(false);
        jLabel8.setText("Variable:");
        jPanel8.add(jLabel8);
        jLabel8.setBounds(10, 23, 90, 14);

        jLabel9.setText("Ordenar por:");
        jPanel8.add(jLabel9);
        jLabel9.setBounds(10, 53, 90, 14);

        comboVariable.setEnabled(false);
        jPanel8.add(comboVariable);
        comboVariable.setBounds(110, 20, 140, 22);

        comboOrdenarPor.setEnabled(false);
        jPanel8.add(comboOrdenarPor);
        comboOrdenarPor.setBounds(110, 50, 140, 22);

        comboDe.setEnabled(false);
        jPanel8.add(comboDe);
        comboDe.setBounds(110, 90, 140, 22);

        jLabel10.setText("De:");
        jLabel10.setEnabled(false);
        jPanel8.add(jLabel10);
        jLabel10.setBounds(40, 95, 40, 14);

        jLabel11.setText("Tipo:       Categórica");
        jLabel11.setEnabled(false);
        jPanel8.add(jLabel11);
        jLabel11.setBounds(90, 120, 160, 14);

        jPanel8.add(jSeparator1);
        jSeparator1.setBounds(40, 142, 180, 2);

        jLabel12.setText("Ordenar:");
        jPanel8.add(jLabel12);
        jLabel12.setBounds(10, 147, 90, 14);

        jRadioButton1.setText("Ascendente");
        jRadioButton1.setEnabled(false);
        jPanel8.add(jRadioButton1);
        jRadioButton1.setBounds(10, 160, 110, 23);

        jRadioButton2.setText("Descendente");
        jRadioButton2.setEnabled(false);
        jPanel8.add(jRadioButton2);
        jRadioButton2.setBounds(130, 160, 130, 23);

        jCheckBox1.setText("Excluir las categorías vacías");
        jCheckBox1.setEnabled(false);
        jPanel8.add(jCheckBox1);
        jCheckBox1.setBounds(10, 180, 250, 23);

        jPanel5.add(jPanel8);
        jPanel8.setBounds(10, 10, 270, 210);

        jPanel9.setLayout(null);

        jPanel9.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Aspecto del gráfico"));
        jLabel13.setText("Directorio:");
        jPanel9.add(jLabel13);
        jLabel13.setBounds(10, 23, 70, 14);

        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "C:\\\\Archivos de programa\\\\SPSS\\\\L" }));
        jPanel9.add(jComboBox2);
        jComboBox2.setBounds(80, 18, 160, 22);

        listaAspecto.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        listaAspecto.setModel(new javax.swing.AbstractListModel() {
            // Index 0, "<Ninguno>", is preselected below. Aceptar accepts only the entry whose
            // text is "Acero", so the user must change the selection.
            String[] strings = { "<Ninguno>", "<Por defecto>", "Acero", "Clásico", "Dante", "Educación", "Escalagrises", "Marino", "Neon", "Pizarra" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        listaAspecto.setSelectedIndex(0);
        jPanel9.add(listaAspecto);
        listaAspecto.setBounds(40, 45, 170, 163);

        botonExaminar.setText("Examinar");
        jPanel9.add(botonExaminar);
        botonExaminar.setBounds(140, 210, 100, 23);

        jPanel5.add(jPanel9);
        jPanel9.setBounds(280, 10, 250, 240);

        jPanel10.setLayout(null);

        jPanel10.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Ejes"));
        spinnerY.setOpaque(false);
        // This spinner holds a Float, so its value prints as "3.0", while the two X spinners hold
        // Integers and print as "3". Aceptar compares exactly these strings, so the number types
        // must stay as they are.
        spinnerY.setValue(new Float(3.0));
        jPanel10.add(spinnerY);
        spinnerY.setBounds(125, 20, 40, 18);

        spinnerX1.setValue(new Integer(3));
        jPanel10.add(spinnerX1);
        spinnerX1.setBounds(125, 80, 40, 18);

        spinnerX2.setValue(new Integer(3));
        jPanel10.add(spinnerX2);
        spinnerX2.setBounds(125, 50, 40, 18);

        jLabel14.setText("pulg.");
        jPanel10.add(jLabel14);
        jLabel14.setBounds(180, 20, 40, 14);

        jLabel15.setText("pulg.");
        jPanel10.add(jLabel15);
        jLabel15.setBounds(180, 50, 40, 14);

        jLabel16.setText("pulg.");
        jPanel10.add(jLabel16);
        jLabel16.setBounds(180, 80, 40, 14);

        jLabel17.setText("Y:");
        jPanel10.add(jLabel17);
        jLabel17.setBounds(100, 20, 30, 14);

        jLabel18.setText("X1:");
        jPanel10.add(jLabel18);
        jLabel18.setBounds(100, 50, 30, 14);

        jLabel19.setText("X2:");
        jPanel10.add(jLabel19);
        jLabel19.setBounds(100, 80, 30, 14);

        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/iconoY.gif")));
        jPanel10.add(jLabel20);
        jLabel20.setBounds(70, 20, 18, 18);

        jLabel21.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/iconoX1.gif")));
        jPanel10.add(jLabel21);
        jLabel21.setBounds(70, 50, 18, 18);

        jLabel22.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/iconoX2.gif")));
        jPanel10.add(jLabel22);
        jLabel22.setBounds(70, 80, 18, 18);

        jPanel5.add(jPanel10);
        jPanel10.setBounds(280, 250, 250, 110);

        jPanel11.setLayout(null);

        jPanel11.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Amplitud de la escala"));
        jLabel23.setText("Variable:");
        jPanel11.add(jLabel23);
        jLabel23.setBounds(10, 20, 70, 14);

        // Index 0, "Recuento", is the only choice Aceptar accepts.
        comboVariableAmplitud.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Recuento", "Porcentaje", "CONCENTRACIÓN" }));
        jPanel11.add(comboVariableAmplitud);
        comboVariableAmplitud.setBounds(110, 18, 150, 22);

        // Starts checked, so the minimum and maximum fields start disabled. Aceptar requires it
        // checked, so those fields never affect the outcome.
        checkAutomatico.setSelected(true);
        checkAutomatico.setText("Automático");
        checkAutomatico.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checkAutomaticoActionPerformed(evt);
            }
        });

        jPanel11.add(checkAutomatico);
        checkAutomatico.setBounds(10, 50, 140, 23);

        txtMaximo.setEnabled(false);
        jPanel11.add(txtMaximo);
        txtMaximo.setBounds(120, 110, 130, 19);

        txtMinimo.setEnabled(false);
        jPanel11.add(txtMinimo);
        txtMinimo.setBounds(120, 80, 130, 19);

        jLabel24.setText("Mínimo:");
        jPanel11.add(jLabel24);
        jLabel24.setBounds(10, 80, 80, 14);

        jLabel25.setText("Máximo:");
        jPanel11.add(jLabel25);
        jLabel25.setBounds(10, 110, 80, 14);

        jPanel5.add(jPanel11);
        jPanel11.setBounds(10, 220, 270, 140);

        jTabbedPane1.addTab("Opciones", jPanel5);

        getContentPane().add(jTabbedPane1, java.awt.BorderLayout.CENTER);

        // The window is centred on the screen. For example, on a 1920 by 1080 screen it lands at x
        // = (1920 - 560) / 2 = 680 and y = (1080 - 450) / 2 = 315.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-560)/2, (screenSize.height-450)/2, 560, 450);
    }

    /**
     * Each tab's flag becomes true only when all of its checks match. The next tab is examined
     * only if the previous flag is true, so the first mismatch raises one alert and stops the
     * chain. Success disposes the form and opens the results.
     */
    private void botonAceptarActionPerformed(ActionEvent evt) {
        boolean asignarVariables = false;
        boolean histograma = false;
        boolean titulos = false;
        boolean opciones = false;
        
        // Pestaña asignar variables
        if (comboCoordenadas.getSelectedIndex() == 2)
        {
            // In Efecto 3-D mode both orientation buttons are hidden, so the vertical choice must
            // already have been made while the 2-D view was showing.
            if (botonVertical.isSelected())
            {
                // An exact, case-sensitive match. The value usually arrives by selecting
                // CONCENTRACIÓN in listaVariables and then clicking txtX.
                if (txtX.getText().compareTo("CONCENTRACIÓN") == 0)
                {
                    if (!checkHistogramaAcu.isSelected())
                    {
                        asignarVariables = true;
                    }
                    else
                    {
                        FrameAlerta alert = new FrameAlerta("Pestaña: Asignar variables",
                                "No debes marcar la opción 'Histograma acumulado'");
                alert.setVisible(true);
                    }
                }
                else
                {
                    FrameAlerta alert = new FrameAlerta("Pestaña: Asignar variables",
                            "La etiqueta del eje X debe ser 'CONCENTRACIÓN'");
                alert.setVisible(true);
                }
            }
            else
            {
                FrameAlerta alert = new FrameAlerta("Pestaña: Asignar variables",
                        "El gráfico debe ser vertical");
                alert.setVisible(true);
            }
        }
        else
        {
            FrameAlerta alert = new FrameAlerta("Pestaña: Asignar variables",
                    "El tipo de gráfico debe ser 'Efecto 3-D'");
            alert.setVisible(true);
        }
        // Fin de la pestaña asignar variables
        
        // Pestaña histograma
        if (asignarVariables)
        {
            // Reached only when the assignment tab passed. Each check below fails with its own
            // alert and leaves histograma false.
            if (!checkCurvaNormal.isSelected())
            {
                if (comboSituacion.getSelectedIndex() == 0)
                {
                    // Automatic sizing must be off, which is also what enables spinnerNumero and
                    // txtAnchura for editing.
                    if (!checkAjustar.isSelected())
                    {
                        // The spinner value is compared through its text. An Integer 5 prints as
                        // "5", so the starting value of 10 fails.
                        if (spinnerNumero.getValue().toString().compareTo("5") == 0)
                        {
                            if (txtAnchura.getText().compareTo("100,000") == 0)
                            {
                                // The text must be exactly "0". For example, dragging the slider
                                // to 20 writes "20" here, and this check then fails.
                                if (txtPorcentaje.getText().compareTo("0") == 0)
                                {
                                    histograma = true;
                                }
                                else
                                {
                                    FrameAlerta alert = new FrameAlerta("Pestaña: Histograma",
                                            "La anchura del primer intervalo debe ser 0");
                                    alert.setVisible(true);
                                }
                            }
                            else
                            {
                                FrameAlerta alert = new FrameAlerta("Pestaña: Histograma",
                                        "La anchura de los intervalos debe ser 100,000");
                                alert.setVisible(true);
                            }
                        }
                        else
                        {
                            FrameAlerta alert = new FrameAlerta("Pestaña: Histograma",
                                    "El número de intervalos debe ser 5");
                            alert.setVisible(true);
                        }
                    }
                    else
                    {
                        FrameAlerta alert = new FrameAlerta("Pestaña: Histograma",
                                "No debes marcar la opción 'Ajustar automáticamente...'");
                        alert.setVisible(true);
                    }
                }
                else
                {
                    FrameAlerta alert = new FrameAlerta("Pestaña: Histograma",
                            "El eje sobre el que situar los intervalos es el 'EjeX1'");
                    alert.setVisible(true);
                }
            }
            else
            {
                FrameAlerta alert = new FrameAlerta("Pestaña: Histograma",
                        "No debes marcar la opción 'Curva normal'");
                alert.setVisible(true);
            }
        
            // Fin de la pestaña histograma
        
            // Pestaña titulos
            if (histograma)
            {
                // Lower-casing first makes "Histograma" and "HISTOGRAMA" both pass, but leading or
                // trailing whitespace still fails the match.
                if (txtAreaTitulo.getText().toLowerCase().compareTo("histograma") == 0)
                {
                    if (txtAreaSubtitulo.getText().toLowerCase().compareTo("efecto 3d") == 0)
                    {
                        // Lower-casing turns "CONCENTRACIÓN" into "concentración", so either
                        // capitalisation of the accented word passes.
                        if (txtAreaPie.getText().toLowerCase().compareTo("concentración") == 0)
                        {
                            titulos = true;
                        }
                        else
                        {
                            FrameAlerta alert = new FrameAlerta("Pestaña: Titulos",
                                    "El pie del gráfico debe ser 'Concentración'");
                            alert.setVisible(true);
                        }
                    }
                    else
                    {
                        FrameAlerta alert = new FrameAlerta("Pestaña: Titulos",
                                "El subtítulo del gráfico debe ser 'Efecto 3D'");
                        alert.setVisible(true);
                    }
                }
                else
                {
                    FrameAlerta alert = new FrameAlerta("Pestaña: Titulos",
                            "El título del gráfico debe ser 'Histograma'");
                    alert.setVisible(true);
                }
            // Fin de la pestaña titulos
        
            // Pestaña opciones
            
                if (titulos)
                {
                    // The selected entry is compared through its text ("null" when none is
                    // selected). listaAspecto starts on index 0, "<Ninguno>", so the user must
                    // pick "Acero".
                    if (String.valueOf(listaAspecto.getSelectedValue()).compareTo("Acero") == 0)
                    {
                        // Index 0 of comboVariableAmplitud is "Recuento".
                        if (comboVariableAmplitud.getSelectedIndex() == 0)
                        {
                            // The scale must be automatic, whatever the bounds hold.
                            if (!checkAutomatico.isSelected())
                            {
                                FrameAlerta alert = new FrameAlerta("Pestaña: Opciones",
                                        "La amplitud de la escala debe ser automática");
                                alert.setVisible(true);
                            }
                            else if (spinnerY.getValue().toString().compareTo("3.0") == 0
                                    && spinnerX1.getValue().toString().compareTo("3") == 0
                                    && spinnerX2.getValue().toString().compareTo("3") == 0)
                            {
                                opciones = true;
                            }
                            else
                            {
                                FrameAlerta alert = new FrameAlerta("Pestaña: Opciones",
                                        "Todos los ejes deben ser de 3 pulgadas");
                                alert.setVisible(true);
                            }
                        }
                        else
                        {
                            FrameAlerta alert = new FrameAlerta("Pestaña: Opciones",
                                    "La variable de Amplitud de la escala debe ser 'Recuento'");
                            alert.setVisible(true);
                        }
                    }
                    else
                    {
                        FrameAlerta alert = new FrameAlerta("Pestaña: Opciones",
                                "El aspecto del gráfico debe ser 'Acero'");
                        alert.setVisible(true);
                    }
                    // Only this final success path leaves the form. Every failure above keeps the
                    // form open with its current values, so the user can correct it and press
                    // Aceptar again.
                    if (opciones)
                    {
                        // The form is disposed before the results window is created. The new
                        // window is stored on the Marco, which therefore owns the only remaining
                        // reference.
                        dispose();
                        marco.ventanaResultados = new FrameResultados(2, marco);
                        marco.ventanaResultados.setVisible(true);
                    }
                }
            }
        // Fin de la pestaña opciones
        }
    }

    /**
     * Copies the selected listaVariables entry into the Z field. Unlike the X and Y handlers, it
     * has no guard for the count label. Without a selection it raises an alert and leaves the
     * field unchanged.
     */
    private void txtZMouseClicked(MouseEvent evt) {
        if (listaVariables.getSelectedValue() != null)
        {
            txtZ.setText(listaVariables.getSelectedValue().toString());
        }
        else
        {
            FrameAlerta alert = new FrameAlerta("Debes seleccionar en la variable de la lista de",
                    "variables antes de hacer click aqui");
        alert.setVisible(true);
        }
    }

    /**
     * A field holding the count label is locked. After a horizontal swap that label sits in txtX,
     * so clicking it raises the alert and the variable has to go into txtY instead.
     */
    private void txtXMouseClicked(MouseEvent evt) {
        if (txtX.getText().compareTo("Recuento [$count]") == 0)
        {
            FrameAlerta alert = new FrameAlerta("Este destino sólo acepta variables pre-incorporadas",
                    "");
        alert.setVisible(true);
        }
        else
        {    
            // getSelectedValue returns null when nothing in listaVariables is selected. In that
            // case the user is told to pick a variable first, and the field is left unchanged.
            if (listaVariables.getSelectedValue() != null)
            {
                txtX.setText(listaVariables.getSelectedValue().toString());
            }
            else
            {
                FrameAlerta alert = new FrameAlerta("Debes seleccionar en la variable de la lista de",
                        "variables antes de hacer click aqui");
            alert.setVisible(true);
            }
        }
    }

    /**
     * Mirror of txtXMouseClicked for the Y field. At start-up txtY holds the count label, so it
     * refuses changes until a swap moves that label away.
     */
    private void txtYMouseClicked(MouseEvent evt) {
        if (txtY.getText().compareTo("Recuento [$count]") == 0)
        {
            FrameAlerta alert = new FrameAlerta("Este destino sólo acepta variables pre-incorporadas",
                    "");
        alert.setVisible(true);
        }
        else
        {    
            if (listaVariables.getSelectedValue() != null)
            {
                txtY.setText(listaVariables.getSelectedValue().toString());
            }
            else
            {
                FrameAlerta alert = new FrameAlerta("Debes seleccionar en la variable de la lista de",
                        "variables antes de hacer click aqui");
            alert.setVisible(true);
            }
        }
    }

    /**
     * Keeps the manual scale bounds editable only while automatic scaling is unchecked, which
     * matches their disabled state at start-up.
     */
    private void checkAutomaticoActionPerformed(ActionEvent evt) {
        if (checkAutomatico.isSelected())
        {
            txtMaximo.setEnabled(false);
            txtMinimo.setEnabled(false);
        }
        else
        {
            txtMaximo.setEnabled(true);
            txtMinimo.setEnabled(true);
        }
    }

    /**
     * Reads the state after a click or a key has toggled the box. Checked means automatic sizing,
     * so the four manual interval controls are disabled; unchecked enables them. They start
     * disabled because the box starts checked.
     */
    private void checkAjustarActionPerformed(ActionEvent evt) {
        if (checkAjustar.isSelected())
        {
            radioAnchura.setEnabled(false);
            radioNumero.setEnabled(false);
            spinnerNumero.setEnabled(false);
            txtAnchura.setEnabled(false);
        }
        else
        {
            radioAnchura.setEnabled(true);
            radioNumero.setEnabled(true);
            spinnerNumero.setEnabled(true);
            txtAnchura.setEnabled(true);
        }
    }

    /**
     * Runs on every change, including each step while the slider is dragged. Copying is one-way:
     * the slider updates the text, but editing the text never moves the slider.
     */
    private void slidePorcentajeStateChanged(ChangeEvent evt) {
        txtPorcentaje.setText(Integer.toString(slidePorcentaje.getValue()));
    }

    /**
     * Both the deselect and the select events of one change reach this method. Each reads the
     * combo's current index, so the same branch runs twice and leaves the same result. Index 0
     * shows the orientation buttons, index 1 shows the Z field, and index 2 shows neither.
     */
    private void comboCoordenadasItemStateChanged(ItemEvent evt) {
        if (comboCoordenadas.getSelectedIndex() == 0)
        {
            // Each change loads a fresh icon from the classpath rather than reusing one.
            labelCoordenadas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Coordenadas2D.gif"))); 
            txtZ.setVisible(false);
            botonHorizontal.setVisible(true);
            botonVertical.setVisible(true);
        }
        if (comboCoordenadas.getSelectedIndex() == 1)
        {
            labelCoordenadas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Coordenadas3D.gif"))); 
            txtZ.setVisible(true);
            botonHorizontal.setVisible(false);
            botonVertical.setVisible(false);
        }
        
        if (comboCoordenadas.getSelectedIndex() == 2)
        {
            labelCoordenadas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Efecto3D.gif"))); 
            txtZ.setVisible(false);
            botonHorizontal.setVisible(false);
            botonVertical.setVisible(false);
        }
    }

    /**
     * Closes the form without checking anything and without opening the results window.
     */
    private void botonCancelarActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * Swaps X and Y only when this button becomes selected, so a click on the already selected
     * button changes nothing.
     */
    private void botonVerticalItemStateChanged(ItemEvent evt) {
        // Within the ButtonGroup, selecting one button deselects the other, so both listeners fire
        // for one click. Without this guard, the two handlers would each swap the fields and the
        // second swap would undo the first.
        if (evt.getStateChange() != ItemEvent.SELECTED)
            return;
        // Holds the old Y text, because txtY is overwritten before it is copied into txtX.
        String aux = txtY.getText();
        txtY.setText(txtX.getText());
        txtX.setText(aux);
    }

    /**
     * Same swap as botonVerticalItemStateChanged, also only when this button becomes selected.
     */
    private void botonHorizontalItemStateChanged(ItemEvent evt) {
        if (evt.getStateChange() != ItemEvent.SELECTED)
            return;
        // Holds the old X text so that the three assignments exchange the two fields.
        String aux = txtX.getText();
        txtX.setText(txtY.getText());
        txtY.setText(aux);
    }

    /**
     * Only Aceptar and Cancelar are given listeners in initComponents.
     */
    private javax.swing.JButton botonAceptar;
    private javax.swing.JButton botonAyuda;
    private javax.swing.JButton botonCancelar;
    private javax.swing.JButton botonExaminar;
    /**
     * Hidden together with botonVertical whenever comboCoordenadas leaves index 0.
     */
    private javax.swing.JToggleButton botonHorizontal;
    private javax.swing.JButton botonPegar;
    private javax.swing.JButton botonRestablecer;
    private javax.swing.JToggleButton botonVertical;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JCheckBox checkAjustar;
    private javax.swing.JCheckBox checkAutomatico;
    private javax.swing.JCheckBox checkCurvaNormal;
    private javax.swing.JCheckBox checkHistogramaAcu;
    private javax.swing.JComboBox comboCoordenadas;
    private javax.swing.JComboBox comboDe;
    private javax.swing.JComboBox comboOrdenarPor;
    private javax.swing.JComboBox comboSituacion;
    private javax.swing.JComboBox comboVariable;
    private javax.swing.JComboBox comboVariableAmplitud;
    private javax.swing.ButtonGroup grupoTamaño;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JLabel labelCoordenadas;
    private javax.swing.JList listaAspecto;
    private javax.swing.JList listaVariables;
    private javax.swing.JList listaVariablesPanel;
    private javax.swing.JRadioButton radioAnchura;
    private javax.swing.JRadioButton radioNumero;
    /**
     * Its value reaches Aceptar only as the text copied into txtPorcentaje.
     */
    private javax.swing.JSlider slidePorcentaje;
    private javax.swing.JSpinner spinnerNumero;
    private javax.swing.JSpinner spinnerX1;
    private javax.swing.JSpinner spinnerX2;
    private javax.swing.JSpinner spinnerY;
    private javax.swing.JTextField txtAnchura;
    private javax.swing.JTextArea txtAreaNota;
    private javax.swing.JTextArea txtAreaPie;
    private javax.swing.JTextArea txtAreaSubtitulo;
    private javax.swing.JTextArea txtAreaTitulo;
    private javax.swing.JTextField txtMaximo;
    private javax.swing.JTextField txtMinimo;
    private javax.swing.JTextField txtPorcentaje;
    /**
     * Aceptar requires this field to read exactly "CONCENTRACIÓN".
     */
    private javax.swing.JTextField txtX;
    private javax.swing.JTextField txtY;
    /**
     * Visible only while comboCoordenadas is on index 1. Aceptar never reads it.
     */
    private javax.swing.JTextField txtZ;
}
