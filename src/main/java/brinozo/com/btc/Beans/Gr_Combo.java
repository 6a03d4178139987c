/*
 * Holds nineteen private String fields, each with a getter and setter that store and return the
 * value as given, and a toString that lists all nineteen. No field is validated or derived from
 * another. Values that look related by name, such as BilingFrm and BlngFrmCode or Consigner_Name
 * and ConsignerPCOde, are each set on their own, so they agree only if the caller makes them
 * agree. Each setter simply replaces the previous value, and the bean keeps no earlier state.
 */
package brinozo.com.btc.Beans;

public class Gr_Combo {

    /**
     * Accessor names follow the field names exactly, including the capital O in ConsignerPCOde.
     * Renaming a field without renaming its accessors therefore breaks every caller of the old
     * getter or setter name.
     */
    private String Branch,ConsignerPCOde,GREntryBy,Consigner_Name,SuppName,SuppFrom,
            BTC_Emp,P_Mode,Consignee_PCode,BilPrtPCode,Consignee_Name,Vehicle_Name,
            StationTo,BilingFrm,Bill_Part,StationFrom,TruckType,BlngFrmCode,CityName;

    /**
     * CityName's setter takes a lowercase parameter and assigns without this. The other eighteen
     * setters repeat the field name as the parameter and need this. to reach the field.
     */
    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getBranch ()
    {
        return Branch;
    }

    public void setBranch (String Branch)
    {
        this.Branch = Branch;
    }

    public String getConsignerPCOde ()
    {
        return ConsignerPCOde;
    }

    public void setConsignerPCOde (String ConsignerPCOde)
    {
        this.ConsignerPCOde = ConsignerPCOde;
    }

    public String getGREntryBy ()
    {
        return GREntryBy;
    }

    public void setGREntryBy (String GREntryBy)
    {
        this.GREntryBy = GREntryBy;
    }

    public String getConsigner_Name ()
    {
        return Consigner_Name;
    }

    public void setConsigner_Name (String Consigner_Name)
    {
        this.Consigner_Name = Consigner_Name;
    }

    public String getSuppName ()
    {
        return SuppName;
    }

    public void setSuppName (String SuppName)
    {
        this.SuppName = SuppName;
    }

    public String getSuppFrom ()
    {
        return SuppFrom;
    }

    public void setSuppFrom (String SuppFrom)
    {
        this.SuppFrom = SuppFrom;
    }

    public String getBTC_Emp ()
    {
        return BTC_Emp;
    }

    public void setBTC_Emp (String BTC_Emp)
    {
        this.BTC_Emp = BTC_Emp;
    }

    public String getP_Mode ()
    {
        return P_Mode;
    }

    public void setP_Mode (String P_Mode)
    {
        this.P_Mode = P_Mode;
    }

    public String getConsignee_PCode ()
    {
        return Consignee_PCode;
    }

    public void setConsignee_PCode (String Consignee_PCode)
    {
        this.Consignee_PCode = Consignee_PCode;
    }

    public String getBilPrtPCode ()
    {
        return BilPrtPCode;
    }

    public void setBilPrtPCode (String BilPrtPCode)
    {
        this.BilPrtPCode = BilPrtPCode;
    }

    public String getConsignee_Name ()
    {
        return Consignee_Name;
    }

    public void setConsignee_Name (String Consignee_Name)
    {
        this.Consignee_Name = Consignee_Name;
    }

    public String getVehicle_Name ()
    {
        return Vehicle_Name;
    }

    public void setVehicle_Name (String Vehicle_Name)
    {
        this.Vehicle_Name = Vehicle_Name;
    }

    public String getStationTo ()
    {
        return StationTo;
    }

    public void setStationTo (String StationTo)
    {
        this.StationTo = StationTo;
    }

    public String getBilingFrm ()
    {
        return BilingFrm;
    }

    public void setBilingFrm (String BilingFrm)
    {
        this.BilingFrm = BilingFrm;
    }

    public String getBill_Part ()
    {
        return Bill_Part;
    }

    public void setBill_Part (String Bill_Part)
    {
        this.Bill_Part = Bill_Part;
    }

    public String getStationFrom ()
    {
        return StationFrom;
    }

    public void setStationFrom (String StationFrom)
    {
        this.StationFrom = StationFrom;
    }

    public String getTruckType ()
    {
        return TruckType;
    }

    public void setTruckType (String TruckType)
    {
        this.TruckType = TruckType;
    }

    public String getBlngFrmCode ()
    {
        return BlngFrmCode;
    }

    public void setBlngFrmCode (String BlngFrmCode)
    {
        this.BlngFrmCode = BlngFrmCode;
    }

    @Override
    public String toString()
    {
        // The fields appear in declaration order, with CityName last. Concatenation turns each
        // null field into the text "null", so even a fresh, unset instance yields a line with all
        // nineteen entries.
        return "ClassPojo [Branch = "+Branch+", ConsignerPCOde = "+ConsignerPCOde+", GREntryBy = "+GREntryBy+", Consigner_Name = "+Consigner_Name+", SuppName = "+SuppName+", SuppFrom = "+SuppFrom+", BTC_Emp = "+BTC_Emp+", P_Mode = "+P_Mode+", Consignee_PCode = "+Consignee_PCode+", BilPrtPCode = "+BilPrtPCode+", Consignee_Name = "+Consignee_Name+", Vehicle_Name = "+Vehicle_Name+", StationTo = "+StationTo+", BilingFrm = "+BilingFrm+", Bill_Part = "+Bill_Part+", StationFrom = "+StationFrom+", TruckType = "+TruckType+", BlngFrmCode = "+BlngFrmCode+",CityName = "+CityName+"]";
    }
}
