/*
 * Holds Billing_Party, BalAmt, Supp_Name, Station_To, msg and Vehicle_Detail as private strings.
 * They are reached only through accessors that store and return values unchanged, and unset fields
 * read as null.
 */
package brinozo.com.btc.Beans;

public class Payto_brean {

    private String  Billing_Party;

    private String  BalAmt;

    private String  Supp_Name;

    private String  Station_To;

    private String msg;

    private String Vehicle_Detail;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getVehicle_Detail() {
        return Vehicle_Detail;
    }

    public void setVehicle_Detail(String vehicle_Detail) {
        Vehicle_Detail = vehicle_Detail;
    }

    public String getBilling_Party() {
        return Billing_Party;
    }

    public void setBilling_Party(String billing_Party) {
        Billing_Party = billing_Party;
    }

    public String getBalAmt() {
        return BalAmt;
    }

    public void setBalAmt(String balAmt) {
        BalAmt = balAmt;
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
     * Prints five of the six fields, leaving out msg, and puts Vehicle_Detail first although it is
     * declared last. The label is the fixed text ClassPojo.
     */
    @Override
    public String toString(){
        return "ClassPojo [Vehicle_Detail = "+Vehicle_Detail+", Billing_Party = "+Billing_Party+", BalAmt = "+BalAmt+", Supp_Name = "+Supp_Name+", Station_To = "+Station_To+"]";
    }
}
