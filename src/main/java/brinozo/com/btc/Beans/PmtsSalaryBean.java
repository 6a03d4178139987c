/*
 * Pairs Driver_Pet_Name with Drvr_ID as private strings with accessors. toString prints both under
 * a ClassPojo label and shows null for an unset field.
 */
package brinozo.com.btc.Beans;

public class PmtsSalaryBean {
    private String Driver_Pet_Name;

    private String Drvr_ID;

    public String getDriver_Pet_Name ()
    {
        return Driver_Pet_Name;
    }

    public void setDriver_Pet_Name (String Driver_Pet_Name)
    {
        this.Driver_Pet_Name = Driver_Pet_Name;
    }

    public String getDrvr_ID ()
    {
        return Drvr_ID;
    }

    public void setDrvr_ID (String Drvr_ID)
    {
        this.Drvr_ID = Drvr_ID;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Driver_Pet_Name = "+Driver_Pet_Name+", Drvr_ID = "+Drvr_ID+"]";
    }
}
