/*
 * Plain data holder for one variable: name, type, format, width, decimals, label, and vectors of
 * values, missing entries and data, read directly by classes in the package.
 */
package ejercicio2;

import java.util.Vector;

public class Variable {


	String nombre;
	String tipo;
	String formato;
	int anchura;
	int decimales;
	String etiqueta;
	Vector valores;
	Vector perdidos;
	int columnas;
	String alineacion;
	String medida;
	Vector datos;

	public Variable() {
		nombre = "";
		tipo = "";
		formato = "";
		anchura = 0;
		decimales = 0;
		etiqueta = "";
		valores = new Vector();
		perdidos = new Vector();
		columnas = 0;
		alineacion = "";
		medida = "";
		datos = new Vector();
	}

	/**
	 * val and dat are stored by reference, so the caller's changes show here; perdidos always
	 * starts empty and etiqueta as an empty string.
	 */
	public Variable(String n, String t, String f, int anch, int dec, Vector val, int col, String alin, String med, Vector dat) {
		nombre = n;
		tipo = t;
		formato = f;
		anchura = anch;
		decimales = dec;
		valores = val;
		columnas = col;
		alineacion = alin;
		medida = med;
		perdidos = new Vector();
		datos = dat;
		etiqueta = "";
	}



}
