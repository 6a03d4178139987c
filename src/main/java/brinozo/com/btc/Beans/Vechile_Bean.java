package brinozo.com.btc.Beans;

/**
 * One vehicle type from GetTruckType, shown in the GR entry's vehicle spinner.
 */
public class Vechile_Bean {
    private String Vehicle_Type;

    public String getVehicle_Type ()
    {
        return Vehicle_Type;
    }
}
