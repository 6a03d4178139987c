/*
 * Holds four private strings, Bal_Amt, VehcleNo, Billing_Party and Station_To, with a getter and
 * setter each and no checks, so every value is null until set.
 */
package brinozo.com.btc.Beans;

public class PmtInsert_List_Bean {
    private String Bal_Amt;

    private String VehcleNo;

    private String Billing_Party;

    private String Station_To;

    public String getBal_Amt ()
    {
        return Bal_Amt;
    }

    public void setBal_Amt (String Bal_Amt)
    {
        this.Bal_Amt = Bal_Amt;
    }

    public String getVehcleNo ()
    {
        return VehcleNo;
    }

    public void setVehcleNo (String VehcleNo)
    {
        this.VehcleNo = VehcleNo;
    }

    public String getBilling_Party ()
    {
        return Billing_Party;
    }

    public void setBilling_Party (String Billing_Party)
    {
        this.Billing_Party = Billing_Party;
    }

    public String getStation_To ()
    {
        return Station_To;
    }

    public void setStation_To (String Station_To)
    {
        this.Station_To = Station_To;
    }

    @Override
    public String toString()
    {
        // Every field is printed under a ClassPojo label, and string concatenation turns a field
        // that was never set into the text null.
        return "ClassPojo [Bal_Amt = "+Bal_Amt+", VehcleNo = "+VehcleNo+", Billing_Party = "+Billing_Party+", Station_To = "+Station_To+"]";
    }
}
