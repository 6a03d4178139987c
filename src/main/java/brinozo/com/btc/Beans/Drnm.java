/*
 * Holds Driver_Name and Driver_ID as private Strings with plain accessors, and a toString that
 * prints the name and then the ID. It has the same two fields as DrnmDrid, without Truck_Num.
 */
package brinozo.com.btc.Beans;

public class Drnm {
    private String Driver_Name;

    private String Driver_ID;

    public String getDriver_Name ()
    {
        return Driver_Name;
    }

    public void setDriver_Name (String Driver_Name)
    {
        this.Driver_Name = Driver_Name;
    }

    public String getDriver_ID ()
    {
        return Driver_ID;
    }

    public void setDriver_ID (String Driver_ID)
    {
        this.Driver_ID = Driver_ID;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Driver_Name = "+Driver_Name+", Driver_ID = "+Driver_ID+"]";
    }
}
