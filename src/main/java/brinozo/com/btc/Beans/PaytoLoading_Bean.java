/*
 * Holds TUCAmtBal, Vehcle_No, Billng_Party, Supp_Name and Station_To as private strings. They are
 * reached only through accessors that store and return values unchanged, and unset fields read as
 * null.
 */
package brinozo.com.btc.Beans;

public class PaytoLoading_Bean
{
    private String  TUCAmtBal;

    private String Vehcle_No;

    private String  Billng_Party;

    private String  Supp_Name;

    private String  Station_To;

    public String getTUCAmtBal ()
    {
        return TUCAmtBal;
    }

    public void setTUCAmtBal (String TUCAmtBal)
    {
        this.TUCAmtBal = TUCAmtBal;
    }

    public String getVehcle_No() {
        return Vehcle_No;
    }

    public void setVehcle_No(String vehcle_No) {
        Vehcle_No = vehcle_No;
    }

    public String getBillng_Party() {
        return Billng_Party;
    }

    public void setBillng_Party(String billng_Party) {
        Billng_Party = billng_Party;
    }

    public String getSupp_Name() {
        return Supp_Name;
    }

    public void setSupp_Name(String supp_Name) {
        Supp_Name = supp_Name;
    }

    public String getStation_To() {
        return Station_To;
    }

    public void setStation_To(String station_To) {
        Station_To = station_To;
    }

    /**
     * Prints all five fields in declaration order under the fixed label ClassPojo, showing null
     * for any that are unset.
     */
    @Override
    public String toString(){
        return "ClassPojo [TUCAmtBal = "+TUCAmtBal+", Vehcle_No = "+Vehcle_No+", Billng_Party = "+Billng_Party+", Supp_Name = "+Supp_Name+", Station_To = "+Station_To+"]";
    }
}
