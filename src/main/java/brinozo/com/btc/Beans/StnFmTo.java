package brinozo.com.btc.Beans;

/**
 * One station from SelectStnFrom. CityName fills both station spinners of the GR entry.
 */
public class StnFmTo {
    private String CityName;

    public String getCityName ()
    {
        return CityName;
    }
}
