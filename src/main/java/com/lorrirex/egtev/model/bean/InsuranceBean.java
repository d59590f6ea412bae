/*
 * A row of the insurer list: either a group heading (custom, popular, other) or an insurer with
 * its name, phone and id and whether it is the user's choice.
 */
package com.lorrirex.egtev.model.bean;

public class InsuranceBean {
    private boolean head;
    private String headName;
    private String insuranceName;
    private String insurancePhone;
    private int orgId;
    private InsuranceType type;
    private boolean check;

    public enum InsuranceType {
        CUSTOM, HOT, OTHER
    }

    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public String getInsurancePhone() {
        return insurancePhone;
    }

    public void setInsurancePhone(String insurancePhone) {
        this.insurancePhone = insurancePhone;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public InsuranceType getType() {
        return type;
    }

    public void setType(InsuranceType type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
