/*
 * Holds two private String values, Code_No and Pary_Name, set and read through plain accessors
 * with no checks, so either may be null.
 */
package brinozo.com.btc.Beans;

public class BillingFirmBeans {
    private String Code_No;

    private String Pary_Name;

    public String getPary_Name ()
    {
        return Pary_Name;
    }

    public void setPary_Name (String Pary_Name)
    {
        this.Pary_Name = Pary_Name;
    }

    public String getCode_No ()
    {
        return Code_No;
    }

    public void setCode_No (String Code_No)
    {
        this.Code_No = Code_No;
    }

    @Override
    public String toString()
    {
        // Prints Pary_Name before Code_No, the reverse of the field order, and an unset field
        // appears as "null".
        return "ClassPojo [Pary_Name = "+Pary_Name+", Code_No = "+Code_No+"]";
    }
}
