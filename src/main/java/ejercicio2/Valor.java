/*
 * Holds one value of a variable with its label, stored either as an int or as text.
 */
package ejercicio2;

public class Valor
{
	int valorInt;
	String valorChar;
	String etiqueta;

	public Valor()
	{
	}

	public Valor(int v, String e)
	{
		valorInt = v;
		etiqueta = e;
		valorChar = "";
	}

	public Valor(String c, String e)
	{
		valorChar = c;
		etiqueta = e;
		valorInt = 0;
	}

	/**
	 * Text wins when it is not empty; Valor(5, "x") returns "5" because valorChar is "".
	 */
	public String getValor()
	{
		if (valorChar.compareTo("") != 0)
			return valorChar;
		else
			return Integer.toString(valorInt);
	}
}
