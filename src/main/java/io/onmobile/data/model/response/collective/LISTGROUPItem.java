/*
 * Holds one group from the collective group list reply and lets it travel between screens as a
 * Parcelable. Gson fills the public fields by their serialized names. The Parcel constructor reads
 * the fields back in exactly the order writeToParcel writes them, so the two must always change
 * together.
 */
package io.onmobile.data.model.response.collective;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One collective group of the LIST_GROUP reply; the EP and WAU keys hold the same values for the
 * two kinds of server. totalMember, the group's member count, comes with the reply too;
 * statusRequest is kept on the device only.
 */
public class LISTGROUPItem implements Parcelable {

    @SerializedName("CPM_EP_CG_ID")
    public String CPMEPCGID;
    @SerializedName("CPM_EP_CG_NAME")
    public String CPMEPCGNAME;
    @SerializedName("CPM_EP_CG_CONTACT")
    public String CPMEPCGCONTACT;
    @SerializedName("CPM_EP_CG_CPHONE")
    public String CPMEPCGCPHONE;
    @SerializedName("CPM_EP_CG_DESC")
    public String CPMEPCGDESC;
    @SerializedName("CPM_EP_CG_LASTINQ")
    public String CPMEPCGLASTINQ;
    @SerializedName("CPM_EP_CG_LASTPAY")
    public String CPMEPCGLASTPAY;
    @SerializedName("CPM_EP_CG_BILLER")
    public String CPMEPCGBILLER;
    /**
     * This is Integer rather than int, so a key missing from the reply stays null instead of
     * becoming 0.
     */
    @SerializedName("CPM_EP_CG_PROSES")
    public Integer CPMEPCGPROSES;
    @SerializedName("CPM_EP_CG_STATUS")
    public Integer CPMEPCGSTATUS;
    @SerializedName("CPM_WAU_CG_ID")
    public String CPMWAUCGID;
    @SerializedName("CPM_WAU_CG_NAME")
    public String CPMWAUCGNAME;
    @SerializedName("CPM_WAU_CG_CONTACT")
    public String CPMWAUCGCONTACT;
    @SerializedName("CPM_WAU_CG_CPHONE")
    public String CPMWAUCGCPHONE;
    @SerializedName("CPM_WAU_CG_DESC")
    public String CPMWAUCGDESC;
    @SerializedName("CPM_WAU_CG_LASTINQ")
    public String CPMWAUCGLASTINQ;
    @SerializedName("CPM_WAU_CG_LASTPAY")
    public String CPMWAUCGLASTPAY;
    @SerializedName("CPM_WAU_CG_BILLER")
    public String CPMWAUCGBILLER;
    @SerializedName("CPM_WAU_CG_PROSES")
    public Integer CPMWAUCGPROSES;
    @SerializedName("CPM_WAU_CG_STATUS")
    public Integer CPMWAUCGSTATUS;

    /**
     * alternate lets Gson fill this field from either key; when both keys appear, the one read
     * last wins.
     */
    @SerializedName(value = "CPM_EP_CG_TOTAL_MEMBER", alternate = {"CPM_WAU_CG_TOTAL_MEMBER"})
    public Integer totalMember;

    public boolean statusRequest;

    /**
     * This empty constructor leaves every field null or false until Gson or the caller sets them.
     */
    public LISTGROUPItem() {
    }

    /**
     * Fields are read in the same order writeToParcel wrote them. A string that was written as
     * null comes back as null.
     */
    protected LISTGROUPItem(Parcel in) {
        CPMEPCGID = in.readString();
        CPMEPCGNAME = in.readString();
        CPMEPCGCONTACT = in.readString();
        CPMEPCGCPHONE = in.readString();
        CPMEPCGDESC = in.readString();
        CPMEPCGLASTINQ = in.readString();
        CPMEPCGLASTPAY = in.readString();
        CPMEPCGBILLER = in.readString();
        // readValue pairs with writeValue, which writes a type tag first, so a null Integer stays
        // null instead of turning into a number.
        CPMEPCGPROSES = (Integer) in.readValue(Integer.class.getClassLoader());
        CPMEPCGSTATUS = (Integer) in.readValue(Integer.class.getClassLoader());
        CPMWAUCGID = in.readString();
        CPMWAUCGNAME = in.readString();
        CPMWAUCGCONTACT = in.readString();
        CPMWAUCGCPHONE = in.readString();
        CPMWAUCGDESC = in.readString();
        CPMWAUCGLASTINQ = in.readString();
        CPMWAUCGLASTPAY = in.readString();
        CPMWAUCGBILLER = in.readString();
        CPMWAUCGPROSES = (Integer) in.readValue(Integer.class.getClassLoader());
        CPMWAUCGSTATUS = (Integer) in.readValue(Integer.class.getClassLoader());
        totalMember = (Integer) in.readValue(Integer.class.getClassLoader());
        // The boolean is stored as one byte, 1 or 0; any nonzero byte reads back as true.
        statusRequest = in.readByte() != 0;
    }

    /**
     * The getters return the fields unchanged. The EP and WAU pairs are not merged, so a caller
     * must read whichever set the server filled.
     */
    public String getCPMEPCGID() {
        return CPMEPCGID;
    }

    public String getCPMEPCGNAME() {
        return CPMEPCGNAME;
    }

    public String getCPMEPCGCONTACT() {
        return CPMEPCGCONTACT;
    }

    public String getCPMEPCGCPHONE() {
        return CPMEPCGCPHONE;
    }

    public String getCPMEPCGDESC() {
        return CPMEPCGDESC;
    }

    public String getCPMEPCGLASTINQ() {
        return CPMEPCGLASTINQ;
    }

    public String getCPMEPCGLASTPAY() {
        return CPMEPCGLASTPAY;
    }

    public String getCPMEPCGBILLER() {
        return CPMEPCGBILLER;
    }

    public Integer getCPMEPCGPROSES() {
        return CPMEPCGPROSES;
    }

    public Integer getCPMEPCGSTATUS() {
        return CPMEPCGSTATUS;
    }

    public String getCPMWAUCGID() {
        return CPMWAUCGID;
    }

    public String getCPMWAUCGNAME() {
        return CPMWAUCGNAME;
    }

    public String getCPMWAUCGCONTACT() {
        return CPMWAUCGCONTACT;
    }

    public String getCPMWAUCGCPHONE() {
        return CPMWAUCGCPHONE;
    }

    public String getCPMWAUCGDESC() {
        return CPMWAUCGDESC;
    }

    public String getCPMWAUCGLASTINQ() {
        return CPMWAUCGLASTINQ;
    }

    public String getCPMWAUCGLASTPAY() {
        return CPMWAUCGLASTPAY;
    }

    public String getCPMWAUCGBILLER() {
        return CPMWAUCGBILLER;
    }

    public Integer getCPMWAUCGPROSES() {
        return CPMWAUCGPROSES;
    }

    public Integer getCPMWAUCGSTATUS() {
        return CPMWAUCGSTATUS;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout of the parcel: EP strings, EP Integers, WAU strings, WAU
        // Integers, totalMember, then statusRequest.
        dest.writeString(CPMEPCGID);
        dest.writeString(CPMEPCGNAME);
        dest.writeString(CPMEPCGCONTACT);
        dest.writeString(CPMEPCGCPHONE);
        dest.writeString(CPMEPCGDESC);
        dest.writeString(CPMEPCGLASTINQ);
        dest.writeString(CPMEPCGLASTPAY);
        dest.writeString(CPMEPCGBILLER);
        dest.writeValue(CPMEPCGPROSES);
        dest.writeValue(CPMEPCGSTATUS);
        dest.writeString(CPMWAUCGID);
        dest.writeString(CPMWAUCGNAME);
        dest.writeString(CPMWAUCGCONTACT);
        dest.writeString(CPMWAUCGCPHONE);
        dest.writeString(CPMWAUCGDESC);
        dest.writeString(CPMWAUCGLASTINQ);
        dest.writeString(CPMWAUCGLASTPAY);
        dest.writeString(CPMWAUCGBILLER);
        dest.writeValue(CPMWAUCGPROSES);
        dest.writeValue(CPMWAUCGSTATUS);
        dest.writeValue(totalMember);
        dest.writeByte((byte) (statusRequest ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild items from a Parcel, and
     * newArray sizes arrays of them.
     */
    public static final Creator<LISTGROUPItem> CREATOR = new Creator<LISTGROUPItem>() {
        @Override
        public LISTGROUPItem createFromParcel(Parcel in) {
            return new LISTGROUPItem(in);
        }

        @Override
        public LISTGROUPItem[] newArray(int size) {
            return new LISTGROUPItem[size];
        }
    };
}
