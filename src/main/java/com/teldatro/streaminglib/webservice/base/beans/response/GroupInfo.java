/*
 * Holds one group record with its parent's ID and name, contact details and an int industry code.
 * It has plain accessors and a toString that joins every field.
 */
package com.teldatro.streaminglib.webservice.base.beans.response;

public class GroupInfo {

    private int ID;                  //ID
    private String GroupName;        //企业名称
    /**
     * ParentID holds another group's ID, which lets a caller rebuild the hierarchy by matching it
     * against ID; ParentGroupName carries that parent's name alongside.
     */
    private int ParentID;            //父级ID
    private String ParentGroupName;  //父级企业
    private String Address;          //企业地址
    private String Remark;           //备注
    private int Industry;            //所处行业
    private String LinkMan;          //联系人
    private String Phone;            //联系电话
    /**
     * Fax, like the other strings, starts as null, and toString prints it as null if it is never
     * set.
     */
    private String Fax;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public String getParentGroupName() {
        return ParentGroupName;
    }

    public void setParentGroupName(String parentGroupName) {
        ParentGroupName = parentGroupName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getIndustry() {
        return Industry;
    }

    public void setIndustry(int industry) {
        Industry = industry;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public void setLinkMan(String linkMan) {
        LinkMan = linkMan;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getFax() {
        return Fax;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    /**
     * Joins name and value with no separator between them and ';' between fields, e.g.
     * ID5;GroupNameNorth;ParentID0;... and so on; unset strings appear as null, and the last field
     * has no trailing ';'.
     */
    @Override
    public String toString() {
        return "ID" + ID + ";" +
                "GroupName" + GroupName +  ";" +
                "ParentID" + ParentID +  ";" +
                "ParentGroupName" + ParentGroupName +  ";" +
                "Address" + Address +  ";" +
                "Remark" + Remark +  ";" +
                "Industry" + Industry +  ";" +
                "LinkMan" + LinkMan +  ";" +
                "Phone" + Phone +  ";" +
                "Fax" + Fax;
    }
}
