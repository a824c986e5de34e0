/*
 * Empty proxy base that OpMe's @SidedProxy loads on the server side.
 */
package aln.opme;

public class CommonProxy {
	
}
