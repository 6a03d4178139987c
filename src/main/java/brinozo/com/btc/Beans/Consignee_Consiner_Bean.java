/*
 * Holds five private String fields, Station, PCode, CompGroupCode, Goods and PName, with plain
 * getters and setters and a toString that lists all five in declaration order. No validation is
 * done, so nulls pass through and appear as "null" in toString.
 */
package brinozo.com.btc.Beans;

public class Consignee_Consiner_Bean {

    /**
     * Because the fields are private, the accessors are the only way other classes can read or
     * change them.
     */
    private String Station,PCode,CompGroupCode,Goods,PName;

    public String getStation ()
    {
        return Station;
    }

    public void setStation (String Station)
    {
        this.Station = Station;
    }

    public String getPCode ()
    {
        return PCode;
    }

    public void setPCode (String PCode)
    {
        this.PCode = PCode;
    }

    public String getCompGroupCode ()
    {
        return CompGroupCode;
    }

    public void setCompGroupCode (String CompGroupCode)
    {
        this.CompGroupCode = CompGroupCode;
    }

    public String getGoods ()
    {
        return Goods;
    }

    public void setGoods (String Goods)
    {
        this.Goods = Goods;
    }

    public String getPName ()
    {
        return PName;
    }

    public void setPName (String PName)
    {
        this.PName = PName;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Station = "+Station+", PCode = "+PCode+", CompGroupCode = "+CompGroupCode+", Goods = "+Goods+", PName = "+PName+"]";
    }
}
