/*
 * Plain holder pairing a public string TT with a public int Sno.
 */
package ADM.Factory;

public class PMserialData {
public String TT;
public int Sno;
}
