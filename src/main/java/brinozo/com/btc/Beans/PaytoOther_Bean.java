/*
 * Holds Vehcle_No, OCBal_Amt, Billng_Party, Supp_Name and Station_To as private strings. They are
 * reached only through accessors that store and return values unchanged, and unset fields read as
 * null.
 */
package brinozo.com.btc.Beans;

public class PaytoOther_Bean
{
    private String  Vehcle_No;

    private String  OCBal_Amt;

    private String  Billng_Party;

    private String  Supp_Name;

    private String  Station_To;

    public String getVehcle_No() {
        return Vehcle_No;
    }

    public void setVehcle_No(String vehcle_No) {
        Vehcle_No = vehcle_No;
    }

    public String getOCBal_Amt() {
        return OCBal_Amt;
    }

    public void setOCBal_Amt(String OCBal_Amt) {
        this.OCBal_Amt = OCBal_Amt;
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
        return "ClassPojo [Vehcle_No = "+Vehcle_No+", OCBal_Amt = "+OCBal_Amt+", Billng_Party = "+Billng_Party+", Supp_Name = "+Supp_Name+", Station_To = "+Station_To+"]";
    }
}
