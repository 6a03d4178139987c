/*
 * Carries one record of text fields between callers. Each field has one getter that returns it
 * unchanged and one setter that overwrites it, with no parsing, validation or derived values.
 * Amounts, counts, dates and times are all held as String, so whatever format the caller supplies
 * passes through as is, and conversion is left to whoever reads them. Fields start as null and
 * stay null until their setter runs, so a reader must allow for any field being unset. Nothing
 * ties one field to another, so the caller that fills the object must keep related values
 * consistent.
 */
package brinozo.com.btc.Beans;

/**
 * No constructor is declared, so Java supplies a public no-argument one: instances are built empty
 * and filled through the setters. No toString, equals or hashCode is overridden, so two instances
 * holding the same values are not equal, and printing one shows only the class name and hash.
 */
public class Gr_Insert {
    /**
     * Fields have package-private access, so any class in brinozo.com.btc.Beans can read or write
     * them directly and skip the setters. Because the setters hold no logic, the result is the
     * same either way.
     */
    String flag;
    String msg;
    String CnsrNm;

    String GRTyp;
    String GRNo;
    String GRDt;
    String ChNo;
    String CnsrPCode;
    String CnsneNm;
    String CnsnePCode;
    String BillPrt;
    String BlPrtPcode;
    String BilingFirm;
    String BlngFrmCode;
    String Branch;
    String BTCEmp;
    String Vehicle;
    String VNoAl;
    String VNoNm;
    String StnFrom;
    String StnTo;
    /**
     * Goods, Quantity and Weight are free text. For example, setQuantity("12") and
     * setQuantity("twelve") are both kept as given, so a caller that needs a number must parse it
     * and handle failure itself.
     */
    String Goods;
    String Quantity;
    String Weight;
    String PMode;
    String TruckType;
    String OName;
    String OnrPANNo;
    String OAdd;
    String SuppNm;
    String SuppFrom;
    /**
     * The P-prefixed charge fields and TGRAmt are separate inputs. TGRAmt is never computed here
     * from PTrFr, PDtAmt, PTtlTrkFrt or POthChg: after setting PTtlTrkFrt to "5000" and POthChg to
     * "200", getTGRAmt still returns null until setTGRAmt is called.
     */
    String PTrFr;
    String PDtPD;
    String PDtDays;
    String PDtAmt;
    String PTtlTrkFrt;
    String POthChg;
    String TrkLdngChg;
    String ServcTax;
    String TGRAmt;
    String HNGRtDiff;
    /**
     * The S-prefixed values, TSpAmt, OthCst, TrkUnldCst and TTPCst are likewise stored
     * independently. No field here is recalculated when another changes.
     */
    String STrRt;
    String SDtPD;
    String SDtDys;
    String SDtCst;
    String TSpAmt;
    String OthCst;
    String TrkUnldCst;
    String TTPCst;
    String DelRpt;
    String DmgDtls;
    String DmgAmt;
    String CmbnGR;
    String Remarks;
    String BillNo;
    String TrkEntStatus;
    String TrkTripNo;
    String TrkEntNo;
    /**
     * Dates and times are kept in separate strings, such as LdArvlDt with LdArvlTm and LdDt with
     * LdTm. Joining them, comparing them and choosing a format all happen outside this class.
     */
    String LdArvlDt;
    String LdArvlTm;
    String LdDt;
    String LdTm;
    String LdngDetDys;
    String UnldArvlDt;
    String UnldArvlTm;
    String EnrtDetDys;
    String UnldDt;
    String UnldTm;
    String UnldDetDys;
    /**
     * TtlDetDys is not the sum of LdngDetDys, EnrtDetDys and UnldDetDys. Setting those to "1", "2"
     * and "0" leaves TtlDetDys at whatever was last set, or null, so the caller must set it to "3"
     * itself if it should match.
     */
    String TtlDetDys;
    String TrkWay;
    String Driver;
    String DriverID;
    /**
     * GREntryBy, GRAlterDtl, GROthrCstAlt and the other By fields are plain strings like the rest.
     * Nothing here records who set them or when.
     */
    String GREntryBy;
    String GRAlterDtl;
    String GROthrCstAlt;
    String TrkEntBy;
    String DelRptEntBy;
    String PrtInvNo;
    String EntFedingBy;

    /**
     * Each getter returns the stored reference as is, including null when the matching setter has
     * not been called.
     */
    public String getFlag() {
        return flag;
    }

    /**
     * flag and msg are set by the same plain setters as the record fields. Nothing in this class
     * sets them from other fields or changes them when other fields change.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCnsrNm() {
        return CnsrNm;
    }

    /**
     * The parameter and field names differ only in case, so the unqualified assignment writes the
     * field. Renaming the parameter to CnsrNm would turn this into a self-assignment that silently
     * leaves the field unchanged, which is why setters whose parameter matches the field name use
     * this.
     */
    public void setCnsrNm(String cnsrNm) {
        CnsrNm = cnsrNm;
    }

    /**
     * Under the JavaBeans naming rules used by java.beans.Introspector, this getter yields the
     * property name GRTyp unchanged because its first two letters are upper case, whereas
     * getCnsrNm yields cnsrNm. Tools that bind by property name therefore see these mixed
     * spellings.
     */
    public String getGRTyp() {
        return GRTyp;
    }

    /**
     * Here the parameter and the field share the name GRTyp, so this. is needed to reach the
     * field; without it the parameter would be assigned to itself.
     */
    public void setGRTyp(String GRTyp) {
        this.GRTyp = GRTyp;
    }

    public String getGRNo() {
        return GRNo;
    }

    public void setGRNo(String GRNo) {
        this.GRNo = GRNo;
    }

    public String getGRDt() {
        return GRDt;
    }

    public void setGRDt(String GRDt) {
        this.GRDt = GRDt;
    }

    public String getChNo() {
        return ChNo;
    }

    public void setChNo(String chNo) {
        ChNo = chNo;
    }

    public String getCnsrPCode() {
        return CnsrPCode;
    }

    public void setCnsrPCode(String cnsrPCode) {
        CnsrPCode = cnsrPCode;
    }

    public String getCnsneNm() {
        return CnsneNm;
    }

    public void setCnsneNm(String cnsneNm) {
        CnsneNm = cnsneNm;
    }

    public String getCnsnePCode() {
        return CnsnePCode;
    }

    public void setCnsnePCode(String cnsnePCode) {
        CnsnePCode = cnsnePCode;
    }

    public String getBillPrt() {
        return BillPrt;
    }

    public void setBillPrt(String billPrt) {
        BillPrt = billPrt;
    }

    public String getBlPrtPcode() {
        return BlPrtPcode;
    }

    public void setBlPrtPcode(String blPrtPcode) {
        BlPrtPcode = blPrtPcode;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getBTCEmp() {
        return BTCEmp;
    }

    public void setBTCEmp(String BTCEmp) {
        this.BTCEmp = BTCEmp;
    }

    public String getVehicle() {
        return Vehicle;
    }

    public void setVehicle(String vehicle) {
        Vehicle = vehicle;
    }

    public String getVNoAl() {
        return VNoAl;
    }

    public void setVNoAl(String VNoAl) {
        this.VNoAl = VNoAl;
    }

    public String getVNoNm() {
        return VNoNm;
    }

    public void setVNoNm(String VNoNm) {
        this.VNoNm = VNoNm;
    }

    public String getStnFrom() {
        return StnFrom;
    }

    public void setStnFrom(String stnFrom) {
        StnFrom = stnFrom;
    }

    public String getStnTo() {
        return StnTo;
    }

    public void setStnTo(String stnTo) {
        StnTo = stnTo;
    }

    public String getGoods() {
        return Goods;
    }

    public void setGoods(String goods) {
        Goods = goods;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getPMode() {
        return PMode;
    }

    public void setPMode(String PMode) {
        this.PMode = PMode;
    }

    public String getTruckType() {
        return TruckType;
    }

    public void setTruckType(String truckType) {
        TruckType = truckType;
    }

    public String getOName() {
        return OName;
    }

    public void setOName(String OName) {
        this.OName = OName;
    }

    public String getOnrPANNo() {
        return OnrPANNo;
    }

    public void setOnrPANNo(String onrPANNo) {
        OnrPANNo = onrPANNo;
    }

    public String getOAdd() {
        return OAdd;
    }

    public void setOAdd(String OAdd) {
        this.OAdd = OAdd;
    }

    public String getSuppNm() {
        return SuppNm;
    }

    public void setSuppNm(String suppNm) {
        SuppNm = suppNm;
    }

    public String getSuppFrom() {
        return SuppFrom;
    }

    public void setSuppFrom(String suppFrom) {
        SuppFrom = suppFrom;
    }

    public String getPTrFr() {
        return PTrFr;
    }

    public void setPTrFr(String PTrFr) {
        this.PTrFr = PTrFr;
    }

    public String getPDtPD() {
        return PDtPD;
    }

    public void setPDtPD(String PDtPD) {
        this.PDtPD = PDtPD;
    }

    public String getPDtDays() {
        return PDtDays;
    }

    public void setPDtDays(String PDtDays) {
        this.PDtDays = PDtDays;
    }

    public String getPDtAmt() {
        return PDtAmt;
    }

    public void setPDtAmt(String PDtAmt) {
        this.PDtAmt = PDtAmt;
    }

    public String getPTtlTrkFrt() {
        return PTtlTrkFrt;
    }

    public void setPTtlTrkFrt(String PTtlTrkFrt) {
        this.PTtlTrkFrt = PTtlTrkFrt;
    }

    public String getPOthChg() {
        return POthChg;
    }

    public void setPOthChg(String POthChg) {
        this.POthChg = POthChg;
    }

    public String getTrkLdngChg() {
        return TrkLdngChg;
    }

    public void setTrkLdngChg(String trkLdngChg) {
        TrkLdngChg = trkLdngChg;
    }

    public String getServcTax() {
        return ServcTax;
    }

    public void setServcTax(String servcTax) {
        ServcTax = servcTax;
    }

    public String getTGRAmt() {
        return TGRAmt;
    }

    public void setTGRAmt(String TGRAmt) {
        this.TGRAmt = TGRAmt;
    }

    public String getHNGRtDiff() {
        return HNGRtDiff;
    }

    public void setHNGRtDiff(String HNGRtDiff) {
        this.HNGRtDiff = HNGRtDiff;
    }

    public String getSTrRt() {
        return STrRt;
    }

    public void setSTrRt(String STrRt) {
        this.STrRt = STrRt;
    }

    public String getSDtPD() {
        return SDtPD;
    }

    public void setSDtPD(String SDtPD) {
        this.SDtPD = SDtPD;
    }

    public String getSDtDys() {
        return SDtDys;
    }

    public void setSDtDys(String SDtDys) {
        this.SDtDys = SDtDys;
    }

    public String getSDtCst() {
        return SDtCst;
    }

    public void setSDtCst(String SDtCst) {
        this.SDtCst = SDtCst;
    }

    public String getTSpAmt() {
        return TSpAmt;
    }

    public void setTSpAmt(String TSpAmt) {
        this.TSpAmt = TSpAmt;
    }

    public String getOthCst() {
        return OthCst;
    }

    public void setOthCst(String othCst) {
        OthCst = othCst;
    }

    public String getTrkUnldCst() {
        return TrkUnldCst;
    }

    public void setTrkUnldCst(String trkUnldCst) {
        TrkUnldCst = trkUnldCst;
    }

    public String getTTPCst() {
        return TTPCst;
    }

    public void setTTPCst(String TTPCst) {
        this.TTPCst = TTPCst;
    }

    public String getDelRpt() {
        return DelRpt;
    }

    public void setDelRpt(String delRpt) {
        DelRpt = delRpt;
    }

    public String getDmgDtls() {
        return DmgDtls;
    }

    public void setDmgDtls(String dmgDtls) {
        DmgDtls = dmgDtls;
    }

    public String getDmgAmt() {
        return DmgAmt;
    }

    public void setDmgAmt(String dmgAmt) {
        DmgAmt = dmgAmt;
    }

    public String getCmbnGR() {
        return CmbnGR;
    }

    public void setCmbnGR(String cmbnGR) {
        CmbnGR = cmbnGR;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getTrkEntStatus() {
        return TrkEntStatus;
    }

    public void setTrkEntStatus(String trkEntStatus) {
        TrkEntStatus = trkEntStatus;
    }

    public String getTrkTripNo() {
        return TrkTripNo;
    }

    public void setTrkTripNo(String trkTripNo) {
        TrkTripNo = trkTripNo;
    }

    public String getTrkEntNo() {
        return TrkEntNo;
    }

    public void setTrkEntNo(String trkEntNo) {
        TrkEntNo = trkEntNo;
    }

    public String getLdArvlDt() {
        return LdArvlDt;
    }

    public void setLdArvlDt(String ldArvlDt) {
        LdArvlDt = ldArvlDt;
    }

    public String getLdArvlTm() {
        return LdArvlTm;
    }

    public void setLdArvlTm(String ldArvlTm) {
        LdArvlTm = ldArvlTm;
    }

    public String getLdDt() {
        return LdDt;
    }

    public void setLdDt(String ldDt) {
        LdDt = ldDt;
    }

    public String getLdTm() {
        return LdTm;
    }

    public void setLdTm(String ldTm) {
        LdTm = ldTm;
    }

    public String getLdngDetDys() {
        return LdngDetDys;
    }

    public void setLdngDetDys(String ldngDetDys) {
        LdngDetDys = ldngDetDys;
    }

    public String getUnldArvlDt() {
        return UnldArvlDt;
    }

    public void setUnldArvlDt(String unldArvlDt) {
        UnldArvlDt = unldArvlDt;
    }

    public String getUnldArvlTm() {
        return UnldArvlTm;
    }

    public void setUnldArvlTm(String unldArvlTm) {
        UnldArvlTm = unldArvlTm;
    }

    public String getEnrtDetDys() {
        return EnrtDetDys;
    }

    public void setEnrtDetDys(String enrtDetDys) {
        EnrtDetDys = enrtDetDys;
    }

    public String getUnldDt() {
        return UnldDt;
    }

    public void setUnldDt(String unldDt) {
        UnldDt = unldDt;
    }

    public String getUnldTm() {
        return UnldTm;
    }

    public void setUnldTm(String unldTm) {
        UnldTm = unldTm;
    }

    public String getUnldDetDys() {
        return UnldDetDys;
    }

    public void setUnldDetDys(String unldDetDys) {
        UnldDetDys = unldDetDys;
    }

    public String getTtlDetDys() {
        return TtlDetDys;
    }

    public void setTtlDetDys(String ttlDetDys) {
        TtlDetDys = ttlDetDys;
    }

    public String getTrkWay() {
        return TrkWay;
    }

    public void setTrkWay(String trkWay) {
        TrkWay = trkWay;
    }

    public String getDriver() {
        return Driver;
    }

    public void setDriver(String driver) {
        Driver = driver;
    }

    public String getDriverID() {
        return DriverID;
    }

    public void setDriverID(String driverID) {
        DriverID = driverID;
    }

    public String getGREntryBy() {
        return GREntryBy;
    }

    public void setGREntryBy(String GREntryBy) {
        this.GREntryBy = GREntryBy;
    }

    public String getGRAlterDtl() {
        return GRAlterDtl;
    }

    public void setGRAlterDtl(String GRAlterDtl) {
        this.GRAlterDtl = GRAlterDtl;
    }

    public String getGROthrCstAlt() {
        return GROthrCstAlt;
    }

    public void setGROthrCstAlt(String GROthrCstAlt) {
        this.GROthrCstAlt = GROthrCstAlt;
    }

    public String getTrkEntBy() {
        return TrkEntBy;
    }

    public void setTrkEntBy(String trkEntBy) {
        TrkEntBy = trkEntBy;
    }

    public String getDelRptEntBy() {
        return DelRptEntBy;
    }

    public void setDelRptEntBy(String delRptEntBy) {
        DelRptEntBy = delRptEntBy;
    }

    public String getPrtInvNo() {
        return PrtInvNo;
    }

    public void setPrtInvNo(String prtInvNo) {
        PrtInvNo = prtInvNo;
    }

    /**
     * The accessors for BilingFirm and BlngFrmCode sit at the end of the class, away from their
     * fields next to BlPrtPcode. Member order has no effect on behaviour.
     */
    public String getBilingFirm() {
        return BilingFirm;
    }

    public void setBilingFirm(String bilingFirm) {
        BilingFirm = bilingFirm;
    }

    public String getBlngFrmCode() {
        return BlngFrmCode;
    }

    public void setBlngFrmCode(String blngFrmCode) {
        BlngFrmCode = blngFrmCode;
    }

    public String getEntFedingBy() {
        return EntFedingBy;
    }

    /**
     * Like the other setters here, this accepts null and empty strings without complaint, so a
     * field is cleared by passing null.
     */
    public void setEntFedingBy(String entFedingBy) {
        EntFedingBy = entFedingBy;
    }
}
