/*
 * Holds Truck_Num, Driver_Name and Driver_ID as private Strings, set and read through accessors
 * with no checks, so any of them may be null. toString lists all three in declaration order and
 * renders a null as "null".
 */
package brinozo.com.btc.Beans;

public class DrnmDrid {
    private String Truck_Num;

    private String Driver_Name;

    private String Driver_ID;

    public String getTruck_Num ()
    {
        return Truck_Num;
    }

    public void setTruck_Num (String Truck_Num)
    {
        this.Truck_Num = Truck_Num;
    }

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
        return "ClassPojo [Truck_Num = "+Truck_Num+", Driver_Name = "+Driver_Name+", Driver_ID = "+Driver_ID+"]";
    }
}
