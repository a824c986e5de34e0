/*
 * Client-side proxy class that ModInfo.CLIENTPROXY names; adds nothing to CommonProxy.
 */
package aln.opme;

public class ClientProxy extends CommonProxy {
	
}
