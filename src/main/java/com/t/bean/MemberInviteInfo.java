/*
 * Serializable record of one invite, tying an InTeamMember and an OutTeamMember to an int status.
 */
package com.t.bean;

import com.t.user.InTeamMember;
import com.t.user.OutTeamMember;

import java.io.Serializable;

public class MemberInviteInfo implements Serializable {
    private OutTeamMember outMember;//外层成员
    private InTeamMember inTeamMember;//内层成员
    private int status;//邀请状态

    /**
     * Arguments come inner member first, then outer, the reverse of the field order.
     * Journey.getMemberInviteInfos reads getInTeamMember().getUserId(), so entries placed in a
     * Journey need a non-null inner member.
     */
    public MemberInviteInfo(InTeamMember inTeamMember, OutTeamMember outMember, int status){
        this.outMember = outMember;
        this.inTeamMember = inTeamMember;
        this.status = status;
    }

    public OutTeamMember getOutMember() {
        return outMember;
    }

    public void setOutMember(OutTeamMember outMember) {
        this.outMember = outMember;
    }

    public InTeamMember getInTeamMember() {
        return inTeamMember;
    }

    public void setInTeamMember(InTeamMember inTeamMember) {
        this.inTeamMember = inTeamMember;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
