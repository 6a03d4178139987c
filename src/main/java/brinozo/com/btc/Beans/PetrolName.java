/*
 * Holds one pump name string with a getter and setter; toString wraps it in a ClassPojo label,
 * printing null when unset.
 */
package brinozo.com.btc.Beans;

public class PetrolName {
    private String Petrol_Pump_Name;

    public String getPetrol_Pump_Name ()
    {
        return Petrol_Pump_Name;
    }

    public void setPetrol_Pump_Name (String Petrol_Pump_Name)
    {
        this.Petrol_Pump_Name = Petrol_Pump_Name;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Petrol_Pump_Name = "+Petrol_Pump_Name+"]";
    }
}
