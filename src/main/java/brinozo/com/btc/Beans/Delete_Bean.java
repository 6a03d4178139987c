package brinozo.com.btc.Beans;

/**
 * One element of the DeleteGRDetail4Andrd reply. Gr_Entry_Adapter hides the card without reading
 * the reply, so nothing is kept from it.
 */
public class Delete_Bean {
}
